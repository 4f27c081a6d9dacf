/*
 * Pages MediaItem2 channels into rows that show a cover image, title and overview, and holds what
 * playback and ads need. The first bind sets up one interstitial ad network, chosen by name from
 * the player settings. The adsLoaded flag keeps that to once per cycle: playChannel, a detach of
 * the list or any row's detach clears it, and the next bind repeats the set-up. playChannel stops
 * the host player, then plays the first stream source, offers all sources in a quality dialog,
 * plays the channel's single stream URL or shows a no-stream dialog, depending on the playback and
 * quality modes. Each row can also open a watch-to-unlock dialog whose buttons get their own
 * listeners.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;
import app.databinding.BaseEpisodeBinding;
import media.MediaItem2;
import androidx.paging.PagedListAdapter;
import playback.PlaybackRequest;
import app.ui.adapters.AdInterstitialClickListener;
import app.ui.listeners.DialogDismissClickListener2;
import contract.PlayerHost;

import org.jetbrains.annotations.NotNull;

public final class LiveTvAdapter extends PagedListAdapter<MediaItem2, LiveTvAdapter.LiveTvViewHolder> {
    /**
     * Rows are the same item when their ids are equal, so the old item's id must be non-null.
     * Contents are compared with MediaItem2.equals, so a changed field redraws a row only if
     * equals compares that field.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(MediaItem2 oldItem, MediaItem2 newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MediaItem2 oldItem, @NotNull MediaItem2 newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Declared as Context, but the constructor accepts only an EasyPlexMainPlayer and the field is
     * final, so the casts in playChannel and onBindViewHolder always hold.
     */
    public final Context context;
    /**
     * Cast to EasyPlexMainPlayer in playChannel to stop playback and reach its progress bar, so
     * any other PlayerHost throws ClassCastException there.
     */
    public final PlayerHost host;
    public final ConfigProvider configProvider;
    public final SettingsProvider settingsProvider;
    public final AccountManager accountManager;
    /**
     * Cleared by playChannel and both detach callbacks. onBindViewHolder sets up an ad network
     * only while this is false, then sets it true.
     */
    public boolean adsLoaded = false;
    /**
     * Built on a set-up pass when the setting names AppLovin, and replaced by a new instance on
     * each later pass.
     */
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Built after Appnext.init on a set-up pass when the setting names Appnext, and replaced on
     * each later pass.
     */
    public Interstitial interstitialAd;

    public LiveTvAdapter(EasyPlexMainPlayer context,
                         PlayerHost host,
                         ConfigProvider configProvider,
                         SettingsProvider settingsProvider,
                         AccountManager accountManager) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.accountManager = accountManager;
    }

    /**
     * An inner class, so every row keeps a reference to the adapter that created it, which its
     * listeners can reach through adapter or outer().
     */
    public final class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /** Read by the Appnext callbacks of this list; no state is kept in it. */
        public static int adState;
        public final BaseEpisodeBinding binding;
        /** The adapter this row belongs to, for the ad callbacks that hold only the row. */
        public final LiveTvAdapter adapter = LiveTvAdapter.this;

        public LiveTvViewHolder(@NonNull BaseEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds a new Dialog on the adapter's context each time it is called, so two calls show
         * two dialogs. It wires the watch-ads, go-pro and close views before showing.
         */
        public final void showWatchToUnlockDialog(MediaItem2 channel) {
            Dialog watchUnlockDialog = new Dialog(LiveTvAdapter.this.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                    com.applovin.impl.adview.a0_2.c(watchUnlockDialog, 1, R.layout.watch_to_unlock, false));
            androidx.appcompat.widget.d_2.k(watchUnlockDialog, layoutParams);
            // Both sizes are set to wrap content after the helper calls above, so they replace
            // whatever width and height those calls left in layoutParams.
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // The watch-ads view gets a listener holding this row, the channel, the dialog and the
            // constant 1. The go-pro and close views each get a listener that also holds the
            // dialog.
            AdInterstitialClickListener watchClickListener = new AdInterstitialClickListener(this, channel, watchUnlockDialog, 1);
            View viewWatchAdsToPlay = watchUnlockDialog.findViewById(R.id.view_watch_ads_to_play);
            viewWatchAdsToPlay.setOnClickListener(watchClickListener);
            View goProView = watchUnlockDialog.findViewById(R.id.text_view_go_pro);
            goProView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(11, this, watchUnlockDialog));

            View imageButton = watchUnlockDialog.findViewById(R.id.bt_close);
            imageButton.setOnClickListener(new DialogDismissClickListener2(watchUnlockDialog, 9));

            watchUnlockDialog.show();
            // The wrap-content sizes set above reach the window only here, after show(). Until
            // then they exist only in layoutParams.
            Window window = watchUnlockDialog.getWindow();
            window.setAttributes(layoutParams);
        }

        /**
         * Lets code that holds only the row reach its adapter. It returns the same object as the
         * adapter field.
         */
        public final LiveTvAdapter outer() {
            return adapter;
        }
    }

    @NonNull
    @Override
    public LiveTvViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int int1) {
        // Every row uses the same BaseEpisodeBinding layout. It is inflated without attaching, so
        // RecyclerView can add it to the parent itself.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        BaseEpisodeBinding binding = BaseEpisodeBinding.inflate(inflater, viewGroup, false);
        return new LiveTvViewHolder(binding);
    }

    /**
     * Static and given the adapter explicitly, so callers need only the adapter and a channel.
     * Current playback is stopped and the progress bar hidden before any branch runs, so even a
     * cancelled quality dialog leaves nothing playing.
     */
    public static void playChannel(LiveTvAdapter adapter, MediaItem2 channel) {
        final SettingsProvider settingsProvider = adapter.settingsProvider;
        // Clearing the flag makes the next bind set the ad network up again.
        adapter.adsLoaded = false;
        EasyPlexMainPlayer mPlayer = (EasyPlexMainPlayer) adapter.host;
        mPlayer.stopPlayback();
        mPlayer.binding.progressBar.setVisibility(View.GONE);

        // Playback mode 1 plays from the channel's stream-source list. Any other value uses the
        // single getStreamUrl() link in the outer else branch.
        if (settingsProvider.getPlayerSettings().getPlaybackMode() == 1) {
            // A null or empty source list goes to the no-stream dialog, so get(0) below only runs
            // on a list with at least one entry.
            if (channel.getStreamSources() != null && !channel.getStreamSources().isEmpty()) {
                // Quality mode 1 lets the user pick a source. Any other value plays the first
                // source at once.
                if (settingsProvider.getPlayerSettings().getQualityMode() == 1) {
                    final String[] items = new String[channel.getStreamSources().size()];
                    for (int i = 0; i < channel.getStreamSources().size(); i++) {
                        // Each entry is the source's quality, a dash and its size. A source with
                        // quality 720p and size 900MB reads 720p - 900MB, and entry i matches
                        // getStreamSources().get(i).
                        String item = channel.getStreamSources().get(i).getQuality() + " - " + channel.getStreamSources().get(i).getSize();
                        items[i] = item;
                    }
                    AlertDialog.Builder qualityBuilder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                    qualityBuilder.setTitle(adapter.context.getString(R.string.select_qualities));
                    qualityBuilder.setCancelable(true);
                    // setItems reports the tapped index, which OptionClickListener receives along
                    // with the adapter and channel. That index lines up with the source list built
                    // above.
                    qualityBuilder.setItems(items, new OptionClickListener(0, adapter, channel));
                    qualityBuilder.show();
                } else {
                    String poster = channel.getCoverUrl();
                    String title = channel.getTitle();
                    String link = channel.getStreamSources().get(0).getLink();
                    // Passes the channel id, "streaming", title, first-source link and cover as
                    // poster. The first source's extra info, data and mode go in the last three
                    // slots, and every other slot is null or zero.
                    PlaybackRequest playbackRequest = PlaybackRequest.create(
                            channel.getId(),
                            null,
                            null,
                            "streaming",
                            title,
                            link,
                            poster,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0.0f,
                            channel.getStreamSources().get(0).getExtraInfo(),
                            channel.getStreamSources().get(0).getExtraData(),
                            channel.getStreamSources().get(0).getExtraMode()
                    );
                    // Plays on the adapter's context, which the constructor guarantees is an
                    // EasyPlexMainPlayer. Stopping used host instead.
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
                    player.playRequest(playbackRequest);
                }
            } else {
                DialogUtils.showNoStreamDialog(adapter.context);
            }
        } else {
            // With no stream source involved, the request carries the channel's stream URL and
            // passes null, null and 0 for the extra info, data and mode.
            String poster = channel.getCoverUrl();
            String title = channel.getTitle();
            String link = channel.getStreamUrl();
            PlaybackRequest playbackRequest = PlaybackRequest.create(
                    channel.getId(),
                    null,
                    null,
                    "streaming",
                    title,
                    link,
                    poster,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    0
            );
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
            player.playRequest(playbackRequest);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LiveTvViewHolder holder, int position) {
        MediaItem2 channel = getItem(position);
        LiveTvViewHolder streamingHolder = holder;
        String imageUrl = channel.getCoverUrl();
        // The cover is preferred. Only a null cover falls back to the poster, so an empty cover
        // string is still passed to loadImage.
        if (imageUrl != null) {
            BaseEpisodeBinding binding = streamingHolder.binding;
            imageUrl = channel.getCoverUrl();
            AppUtils.loadImage(context, binding.coverImage, imageUrl);
        } else {
            BaseEpisodeBinding binding = streamingHolder.binding;
            imageUrl = channel.getPosterUrl();
            AppUtils.loadImage(context, binding.coverImage, imageUrl);
        }
        streamingHolder.binding.title.setText(channel.getTitle());
        streamingHolder.binding.overview.setText(channel.getOverview());
        // the ad network is set up once until the adapter or a row is detached
        if (!adsLoaded) {
            final SettingsProvider settingsProvider = LiveTvAdapter.this.settingsProvider;
            // One network at most is set up per pass, found by comparing this setting with string
            // resources. A setting that matches none still ends with adsLoaded true, so nothing is
            // retried until the flag is cleared.
            String adNetwork = settingsProvider.getPlayerSettings().getAdNetwork();
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                // Vungle loads the interstitial id from settings, with a callback stub for the
                // load result.
                Vungle.loadAd(settingsProvider.getPlayerSettings().getVungleInterstitialId(),
                new VungleLoadCallbackStub());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // Replaces any earlier AppLovin ad. The activity argument is why context is cast
                // here.
                maxInterstitialAd = new MaxInterstitialAd(settingsProvider.getPlayerSettings().getApplovinAdUnitId(), (EasyPlexMainPlayer) context);
            } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                // Appnext is initialised before its Interstitial is built on the same context.
                Appnext.init(context);
                interstitialAd = new Interstitial(context, settingsProvider.getPlayerSettings().getAppnextPlacementId());
            } else if (context.getString(R.string.ironsource).equals(adNetwork)
                    && settingsProvider.getPlayerSettings().getIronSourceAppKey() != null) {
                // IronSource is set up only with a non-null app key. A null key falls through to
                // no network while adsLoaded still becomes true.
                IronSource.init((EasyPlexMainPlayer) context, settingsProvider.getPlayerSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                // Loading starts right after init, within the same set-up pass.
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(adNetwork)
                    && settingsProvider.getPlayerSettings().getAppodealAppKey() != null) {
                // Appodeal, like IronSource, needs a non-null app key and is initialised for
                // interstitials only.
                Appodeal.initialize((EasyPlexMainPlayer) context, settingsProvider.getPlayerSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
            }

            adsLoaded = true;
        }

        // The row's click listener is rebuilt on every bind with the current holder and channel,
        // so a recycled row never acts on its previous channel.
        com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2 clickListener = new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(13, holder, channel);
        holder.binding.episodeLayout.setOnClickListener(clickListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // A list that is attached again sets the ad network up on its next bind. Appodeal's
        // banner, interstitial and rewarded types are destroyed whichever network the setting
        // names.
        adsLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LiveTvViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for each row that leaves the window, for example on scroll. The next bind then
        // repeats the ad set-up, and Appodeal is torn down every time.
        adsLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }
}
