/*
 * Resumes episode playback once an interstitial ad is closed, using the player, the content item
 * and the episode position captured when the callback was built. Only the close event does any
 * work; the other ad events are left empty. On close, the state holder's content type picks the
 * route: "1" goes through playEpisodeWithServerPicker, and any other value goes through
 * playEpisode, both with the same item and position.
 */
package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.model.stream.HomeContent;
import player.ui.PlayerStateHolder;

public final class AppodealInterstitialCallback implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final HomeContent item;
    public final int position;

    public AppodealInterstitialCallback(EasyPlexMainPlayer player, HomeContent item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        EasyPlexMainPlayer player = this.player;
        HomeContent item = this.item;
        int position = this.position;

        // The content type is compared by calling equals on the returned string, so a null content
        // type throws NullPointerException here instead of falling through to playEpisode.
        if (((PlayerStateHolder) player.getStateHolder()).getContentType().equals("1")) {
            player.playEpisodeWithServerPicker(item, position);
        } else {
            player.playEpisode(item, position);
        }
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
