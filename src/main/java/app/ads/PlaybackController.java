package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.RowSubtitleBinding;
import app.ui.listeners.ClickHandler;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;
import settings.SettingsProvider;
import streams.StreamSource;

/**
 * The player's list of the title's stream sources: a row shows the source's title, and a tap
 * (ClickHandler 12) opens it as an embed, resolves its qualities or plays it in this player. The
 * quality callbacks read the player and the last request back from here.
 */
public final class PlaybackController extends RecyclerView.Adapter<PlaybackController.PlaybackCallback> {
    public List<StreamSource> items;
    public SettingsProvider settingsProvider;
    /** The settings under the name the source tap reads them by. */
    public SettingsProvider configProvider;
    public EasyPlexMainPlayer player;
    public EasyPlexMainPlayer activity;
    /** The player under the names the source tap and the quality callbacks read it by. */
    public Context context;
    public EasyPlexMainPlayer playerActivity;
    /** The request built from the last source or quality picked. */
    public PlaybackRequest request;
    public PlaybackRequest playbackRequest;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = player;
        playerActivity = activity;
        configProvider = settingsProvider;
    }

    @NonNull
    @Override
    public PlaybackCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaybackCallback(RowSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaybackCallback holder, int position) {
        StreamSource source = items.get(position);
        holder.binding.titleView.setText(source.getTitle());
        holder.binding.titleView.setOnClickListener(new ClickHandler(12, holder, source));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** One source row; the callbacks of its tap reach the list through it. */
    public final class PlaybackCallback extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final PlaybackController controller = PlaybackController.this;
        public final PlaybackController fragment = PlaybackController.this;
        public final RowSubtitleBinding binding;

        public PlaybackCallback(RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
