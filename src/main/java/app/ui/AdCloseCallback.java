/*
 * When an ad closes, navigation continues on the episode view holder that created this callback.
 * The type string chooses between the series screen and the movie screen, using the item and
 * position captured at construction.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.EpisodeItem;

public final class AdCloseCallback implements OnAdClosed {
    public final int position;
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final String type;
    public final EpisodeItem serie;

    public AdCloseCallback(int position, EpisodeItem serie, EpisodeAdapter.EpisodeViewHolder owner, String type) {
        this.owner = owner;
        this.type = type;
        this.serie = serie;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        EpisodeAdapter.EpisodeViewHolder observer = this.owner;
        // Only the exact string "serie" takes the series path with its position. Any other type,
        // including a differently cased one, opens a movie and ignores the position. A null type
        // throws here.
        if (this.type.equals("serie")) {
            observer.openSerie(this.serie, this.position);
        } else {
            observer.openMovie(this.serie);
        }
    }
}
