/*
 * Chains loading and playing a Vungle ad for a channel row. Once an ad loads, it plays the
 * placement id from the adapter's settings. The single-argument onAdEnd queues the next load with
 * an empty callback, while the three-argument onAdEnd opens the stored media through the holder
 * opener chosen by adType. Load and play errors do nothing, so the media is not opened when the ad
 * fails.
 */
package app.ui;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VungleLoadAndPlayCallback implements LoadAdCallback {
    public final ChannelsAdapter.EpisodeListHolder parent;
    public final String adType;
    public final MediaItem2 item;

    /**
     * Parameter order is media, holder, adType.
     */
    public VungleLoadAndPlayCallback(MediaItem2 media, ChannelsAdapter.EpisodeListHolder episodeListHolder, String str) {
        this.parent = episodeListHolder;
        this.adType = str;
        this.item = media;
    }

    @Override
    public final void onAdLoad(String str) {
        // Each play uses a new AdConfig with its defaults and the placement id as currently stored
        // in settings.
        Vungle.playAd(this.parent.adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public final void creativeId(String str2) {
            }

            @Override
            public final void onAdClick(String str2) {
            }

            // Only requests the next load for the same placement; VunglePlayLoadCallback ignores
            // both its success and its error.
            @Override
            public final void onAdEnd(String str2) {
                Vungle.loadAd(VungleLoadAndPlayCallback.this.parent.adapter.settingsManager.getSettings().getVunglePlacementId(),
                new VunglePlayLoadCallback());
            }

            // Both boolean flags are ignored, so the media opens however the ad ended.
            @Override
            public final void onAdEnd(String str2, boolean z, boolean z2) {
                VungleLoadAndPlayCallback vungleLoadAndPlayCallback = VungleLoadAndPlayCallback.this;
                String str3 = vungleLoadAndPlayCallback.adType;
                // A switch on a String calls hashCode on it, so a null adType throws
                // NullPointerException here; an unmatched value reaches the default and throws
                // IllegalStateException from inside the SDK callback.
                switch (str3) {
                    // The four accepted values map one to one to openStreaming, openAnime,
                    // openMovie and openSerie on the same holder with the stored media.
                    case "streaming": {
                        ChannelsAdapter.EpisodeListHolder episodeListHolder = vungleLoadAndPlayCallback.parent;
                        MediaItem2 media = vungleLoadAndPlayCallback.item;
                        int i = ChannelsAdapter.EpisodeListHolder.viewType;
                        episodeListHolder.openStreaming(media);
                        break;
                    }
                    case "anime": {
                        ChannelsAdapter.EpisodeListHolder episodeListHolder = vungleLoadAndPlayCallback.parent;
                        MediaItem2 media = vungleLoadAndPlayCallback.item;
                        int i = ChannelsAdapter.EpisodeListHolder.viewType;
                        episodeListHolder.openAnime(media);
                        break;
                    }
                    case "movie": {
                        ChannelsAdapter.EpisodeListHolder episodeListHolder = vungleLoadAndPlayCallback.parent;
                        MediaItem2 media = vungleLoadAndPlayCallback.item;
                        int i = ChannelsAdapter.EpisodeListHolder.viewType;
                        episodeListHolder.openMovie(media);
                        break;
                    }
                    case "serie": {
                        ChannelsAdapter.EpisodeListHolder episodeListHolder = vungleLoadAndPlayCallback.parent;
                        MediaItem2 media = vungleLoadAndPlayCallback.item;
                        int i = ChannelsAdapter.EpisodeListHolder.viewType;
                        episodeListHolder.openSerie(media);
                        break;
                    }
                    default:
                        throw new IllegalStateException("Unexpected value: " + vungleLoadAndPlayCallback.adType);
                }
            }

            @Override
            public final void onAdLeftApplication(String str2) {
            }

            @Override
            public final void onAdRewarded(String str2) {
            }

            @Override
            public final void onAdStart(String str2) {
            }

            @Override
            public final void onAdViewed(String str2) {
            }

            // Play errors are ignored, leaving the row without any follow-up.
            @Override
            public final void onError(String str2, VungleException vungleException) {
            }
        });
    }

    /**
     * A load failure ends the chain: no play is attempted and the media is not opened.
     */
    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
