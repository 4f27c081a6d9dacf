/*
 * Serves two observers for the series screen, chosen by mode at construction. Mode 0 treats the
 * data as a FavoriteState: status "1" sets adLoaded to true and shows the in-favorite icon on
 * posterImage, and any other status sets it false and shows the add-from-queue icon. Every other
 * mode treats the data as HomeContent and passes its comments to the settings adapter.
 */
package app.ads.callbacks;

import androidx.lifecycle.Observer;

import com.branodex.R;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import status.FavoriteState;
import app.model.stream.HomeContent;
import java.util.Objects;

public final class SerieDetailsObserver implements Observer {
    public final int mode;
    public final SerieDetailsActivity activity;

    public SerieDetailsObserver(SerieDetailsActivity activity, int adsType) {
        this.mode = adsType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.mode) {
            case 0: {
                FavoriteState fav = (FavoriteState) data;
                int i = SerieDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(this.activity);
                // Calling equals on the "1" literal keeps a null status on the not-favorite branch
                // instead of throwing.
                if ("1".equals(fav.getStatus())) {
                    this.activity.adLoaded = true;
                    this.activity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    this.activity.adLoaded = false;
                    this.activity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            }
            default: {
                // Unlike CommentsObserver, this branch does not reattach the adapter or update the
                // count label and empty view.
                HomeContent comments = (HomeContent) data;
                this.activity.settings.setComments(comments.getComments(), this.activity, this.activity.deviceStatus, this.activity.repository);
                return;
            }
        }
    }
}
