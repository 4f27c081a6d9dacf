/*
 * Shows a list of stream sources as rows, each titled with the source's server and language and
 * with its subtitle view shown only for premium sources. getItemCount treats a null list as empty,
 * but onBindViewHolder reads episodes directly, so the list must be set before the RecyclerView
 * binds rows. A tap on a row's title goes to a MovieDismissClickListener built with code 7, the
 * holder and the item, and the holder keeps outer and controller references back to this adapter.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowSubtitleBinding;

import app.ui.listeners.MovieDismissClickListener;

import settings.SettingsProvider;

import playback.PlaybackRequest;

import java.util.List;

import streams.StreamSource;

public final class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder>
{
    /**
     * Backing list, read by position; null is reported as zero rows.
     */
    public List<StreamSource> episodes;
    public SettingsProvider appConfig;
    public Context context;
    public PlaybackRequest selectedMedia;
    public EasyPlexHost playerHost;
    /**
     * What the source row's tap (MovieDismissClickListener 7) and QualityChoiceCallback read and
     * write under their own names: the settings, the player screen and the last request.
     */
    public SettingsProvider settingsManager;
    public EasyPlexHost host;
    public EasyPlexHost player;
    public PlaybackRequest request;
    public PlaybackRequest mediaSource;

    @Override
    public final int getItemCount()
    {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public final void onBindViewHolder(EpisodeViewHolder episodeViewHolder, int position)
    {
        StreamSource episodeItem = episodes.get(position);
        // Example: server "S1" and language "EN" give the title "S1 - EN".
        String episodeTitle = episodeItem.getServer() +" - "+ episodeItem.getLang();
        RowSubtitleBinding binding = episodeViewHolder.binding;
        binding.titleView.setText(episodeTitle);

        // Only a premium value of exactly 1 shows the subtitle view; any other value sets it to
        // GONE, which also resets a recycled row last bound to a premium source.
        if (episodeItem.getPremium() == 1)
        {
            binding.subtitleView.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.subtitleView.setVisibility(View.GONE);
        }
        // A new listener is made on every bind, so a tap uses the item now at this position rather
        // than one from the holder's earlier use.
        binding.titleView.setOnClickListener(new MovieDismissClickListener(7 ,episodeViewHolder ,episodeItem ));
    }

    @Override
    public final EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSubtitleBinding binding = RowSubtitleBinding.inflate(layoutInflater, parent);
        return new EpisodeViewHolder(binding);
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        /** Read by the Appodeal initialisation callback; no state is kept in it. */
        public static int counter;
        /** Read (and discarded) by MovieDismissClickListener 7. */
        public static final int flag = 0;
        public final RowSubtitleBinding binding;
        /** The adapter, for the callbacks that hold only this row. */
        public final EpisodeListAdapter outer = EpisodeListAdapter.this;
        /**
         * The same adapter instance as outer; field initialisers run in order, so outer is already
         * set here.
         */
        public final EpisodeListAdapter controller = outer;

        public EpisodeViewHolder(RowSubtitleBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

    }
}
