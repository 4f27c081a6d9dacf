/*
 * Lists the episodes of one season as rows. The constructor starts the season fetch at once; the
 * result is stored and the list redrawn on the main thread, and until then, or if the fetch fails,
 * the count is zero. Each row shows an episode name over the season title, and tapping the name
 * hands the season content and the row's index to the player.
 */
package adapters;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.databinding.RowSubtitleBinding;
import app.model.stream.HomeContent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;

/**
 * The episodes of the season picked in the player's series panel, loaded from the season route
 * when the adapter is made; a tap plays the episode in the player.
 */
public final class PlayerEpisodeAdapter extends RecyclerView.Adapter<PlayerEpisodeAdapter.EpisodeHolder> {
    public final String mediaId;
    public final String imageUrl;
    public final String seasonId;
    public final String seasonTitle;
    public final SharedPreferences preferences;
    public final ConfigProvider configProvider;
    public final SettingsProvider settingsProvider;
    public final EasyPlexMainPlayer.AdHelper adHelper;
    public final ApiRepository repository;
    public final EasyPlexMainPlayer player;
    public String seasonNumber;
    public HomeContent episodes;

    /**
     * Stores its collaborators and starts the season fetch before returning, so the list fills
     * itself without any further call.
     */
    public PlayerEpisodeAdapter(String mediaId, String imageUrl, String seasonId, String seasonTitle,
                                SharedPreferences preferences, ConfigProvider configProvider,
                                SettingsProvider settingsProvider, EasyPlexMainPlayer.AdHelper adHelper,
                                ApiRepository repository, EasyPlexMainPlayer player) {
        this.mediaId = mediaId;
        this.imageUrl = imageUrl;
        this.seasonId = seasonId;
        this.seasonTitle = seasonTitle;
        this.preferences = preferences;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.adHelper = adHelper;
        this.repository = repository;
        this.player = player;
        // The fetch runs on the IO scheduler and its result arrives on the main thread, where
        // adapter updates must happen; a failed fetch is dropped and the list stays empty.
        repository.fetchEpisodes(seasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    // The whole season content is kept, not just its list, because a tap passes it
                    // on to the player.
                    episodes = content;
                    notifyDataSetChanged();
                }, error -> { });
    }

    @Override
    public EpisodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeHolder(RowSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(EpisodeHolder holder, int position) {
        // Runs only once episodes is set, since the count is 0 before that; position indexes the
        // same list that getItemCount measured.
        holder.binding.titleView.setText(episodes.getEpisodes().get(position).getName());
        holder.binding.subtitleView.setText(seasonTitle);
        // Only the title view takes taps; the third row, for example, passes position 2 along with
        // the full season content.
        holder.binding.titleView.setOnClickListener(view -> player.playEpisodeWithServerPicker(episodes, position));
    }

    @Override
    public int getItemCount() {
        // Zero while the fetch is pending, after it fails, or when the content carries no episode
        // list.
        return episodes == null || episodes.getEpisodes() == null ? 0 : episodes.getEpisodes().size();
    }

    /** A row: the episode's name over its season. */
    public static final class EpisodeHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;

        public EpisodeHolder(RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
