/*
 * Closes the dialog it was built with when the view is clicked. The mode given at construction
 * only picks a switch case, and every case, including default, dismisses the dialog and returns,
 * so all modes behave alike on click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;


public final class DismissClickListener2 implements View.OnClickListener {
    /**
     * Any int is accepted; 6, 7, negative values and values above 14 reach the default case.
     */
    public final int mode;
    /**
     * The dialog to close; a null dialog would make every click throw NullPointerException.
     */
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                int code = MovieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 5:
                int value;
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                value = EpisodeDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 10:
                value = SerieDetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 11:
                value = SettingsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 12:
                value = StreamingetailsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            default:
                // Reached by every mode without a case of its own, with the same dismiss as the
                // others.
                dialog.dismiss();
                return;
        }
    }
}
