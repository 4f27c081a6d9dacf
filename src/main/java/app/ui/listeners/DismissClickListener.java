/*
 * Closes the given dialog on click, and the type picks which activity class's static initTrigger
 * is read first. Types 0 and 1 read AnimeDetailsActivity's, 11 reads SerieDetailsActivity's, 13
 * and 14 read SettingsActivity's and 15 reads StreamingetailsActivity's. Types 2, 12, 16, 17 and
 * 18 and every unlisted type only dismiss. Every branch ends in dialog.dismiss(), so the type
 * never changes what the user sees, only which class is touched first.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;


public final class DismissClickListener  implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    /**
     * Both fields are final, so one instance can serve several views with the same dialog and
     * type.
     */
    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        // Reading a static field first makes sure its owning class is initialized.
        switch (type) {
            case 0:{
                int trigger = AnimeDetailsActivity.initTrigger;
                dialog.dismiss();
                break;
            }
            case 1: {
                int trigger = AnimeDetailsActivity.initTrigger;
                dialog.dismiss();
                break;
            }
            case 2:
                dialog.dismiss();
                break;


            case 11: {
                int typeKKO = SerieDetailsActivity.initTrigger;
                dialog.dismiss();
                break;
            }

            case 12:
                dialog.dismiss();
                break;

            case 13: {
                int nyatypeg = SettingsActivity.initTrigger;
                dialog.dismiss();
                break;
            }


            case 14: {
                int typeg = SettingsActivity.initTrigger;
                dialog.dismiss();
                break;
            }


            case 15: {
                int typegg = StreamingetailsActivity.initTrigger;
                dialog.dismiss();
                break;
            }


            case 16:
                dialog.dismiss();
                break;

            case 17:
                dialog.dismiss();
                break;

            case 18:
                dialog.dismiss();
                break;

            // Unlisted types, negative values included, land here and act like the plain cases.
            default:
                dialog.dismiss();
        }
    }
}
