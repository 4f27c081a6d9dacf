/*
 * Listens to a Vungle ad played for a movie list item. Only the three-argument end callback has an
 * effect: it binds the stored item to its holder. Every other event is ignored, including the
 * one-argument end and errors.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VunglePlayListener implements PlayAdCallback {
    public final MoviesListAdapter.MovieViewHolder holder;
    public final MediaItem2 adUnit;

    public VunglePlayListener(MoviesListAdapter.MovieViewHolder holder, MediaItem2 adUnit) {
        this.holder = holder;
        this.adUnit = adUnit;

    }

    @Override
    public void onAdStart(final String s) {
    }

    @Override
    public void onAdEnd(final String s) {
    }

    @Override
    public void onAdEnd(final String s, final boolean b, final boolean b2) {
        // Binds regardless of the completed and clicked flags.
        holder.bind(adUnit);


    }

    @Override
    public void onAdClick(final String s) {
    }

    @Override
    public void onAdRewarded(final String s) {
    }

    @Override
    public void onAdLeftApplication(final String s) {
    }

    @Override
    public void creativeId(final String s) {
    }

    @Override
    public void onAdViewed(final String s) {
    }

    @Override
    public void onError(final String s, final VungleException ex) {
    }
}
