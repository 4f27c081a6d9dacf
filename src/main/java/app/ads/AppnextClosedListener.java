/*
 * Reacts to an Appnext ad closing, and the ad type picks both the action and the holder class.
 * Type 0 binds the item into a MoviesListAdapter row. Any other type plays the item through a
 * MovieListAdapter row's adapter.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem2;

public final class AppnextClosedListener implements OnAdClosed {
    public final int adType;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 item;

    public AppnextClosedListener(RecyclerView.ViewHolder holder, MediaItem2 item, int adType) {
        this.adType = adType;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onAdClosed() {
        switch (this.adType) {
            // The holder passed in must be a MoviesListAdapter.MovieViewHolder when adType is 0,
            // or this cast throws ClassCastException.
            case 0: {
                ((MoviesListAdapter.MovieViewHolder) holder).bind(item);
                break;
            }
            default: {
                // Every non-zero type needs a MovieListAdapter.MovieViewHolder. The local variable
                // shadows the field.
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) this.holder;
                MovieListAdapter.playMovie(holder.adapter, item);
                break;
            }
        }

    }
}
