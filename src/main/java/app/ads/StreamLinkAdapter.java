package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.databinding.RowSubtitleBinding;
import app.model.link.StreamLink;

/**
 * The subtitle links of the playing episode in the player's subtitles panel; a tap restarts the
 * episode at its position with that subtitle.
 */
public final class StreamLinkAdapter extends RecyclerView.Adapter<StreamLinkAdapter.LinkHolder> {
    public List<StreamLink> streamLinks;
    public EasyPlexMainPlayer mainPlayer;
    public EasyPlexMainPlayer activity;

    @Override
    public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkHolder(RowSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(LinkHolder holder, int position) {
        StreamLink link = streamLinks.get(position);
        holder.binding.titleView.setText(link.getLang());
        holder.binding.subtitleView.setText(link.getTitle());
        holder.binding.titleView.setOnClickListener(view -> mainPlayer.playWithSubtitle(link.getLink()));
    }

    @Override
    public int getItemCount() {
        return streamLinks == null ? 0 : streamLinks.size();
    }

    /** A row: the link's language over its title. */
    public static final class LinkHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;

        public LinkHolder(RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
