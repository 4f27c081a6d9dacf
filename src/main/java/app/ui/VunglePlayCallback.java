/*
 * Resumes an episode action once a Vungle ad has finished playing. A "serie" type reopens the
 * holder's play options for the stored episode and position, and every other type loads that
 * episode's sources. Only the three-argument onAdEnd acts. Errors, the one-argument onAdEnd and
 * the other events do nothing, so an ad that errors does not lead to playback.
 */
package app.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.EpisodeItem;

public final class VunglePlayCallback implements PlayAdCallback {

    public final EpisodeItem item;
    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final int position;
    public final String type;

    public VunglePlayCallback(int position, EpisodeItem item, EpisodeAdapter.EpisodeViewHolder handler, String type) {
        this.handler = handler;
        this.type = type;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdEnd(String placementReferenceId) {

    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // An exact, case-sensitive match. "movie" or "anime" both go to loadSources, and the view
        // and click flags play no part.
        if (type.equals("serie")) {
            handler.showPlayOptions(item, position);
        } else {
            handler.loadSources(item);
        }
    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onAdViewed(String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {

    }
}
