/*
 * Receives the quality list for an episode and decides how to start it in EpisodeDetailsActivity.
 * When the multiple-qualities flag is set, it shows a list dialog of the quality labels.
 * Otherwise, if external players are enabled, it shows a bottom dialog with four player options;
 * if not, it starts the player on the first URL. Each choice listener gets this callback, the
 * list, the episode data and, for the bottom dialog, the dialog itself.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import media.MediaItem2;
import quality.QualityOption;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;

public final class QualityListCallback implements extractor.AdDialogBuilder.ActionPresenter {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episodeData;
    /** The activity again, under the name DialogActionClickListener 7 reads. */
    public final EpisodeDetailsActivity detailsActivity;

    public QualityListCallback(EpisodeDetailsActivity episodeDetailsActivity, MediaItem2 mediaItem2) {
        this.activity = episodeDetailsActivity;
        this.detailsActivity = episodeDetailsActivity;
        this.episodeData = mediaItem2;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        int index = 0;
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels come from each option's quality field in list order, so a tapped position
                // points to the same arrayList entry.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (index < arrayList.size()) {
                    charSequenceArr[index] = arrayList.get(index).quality;
                    index++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(episodeDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeDetailsActivity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new app.ui.listeners.StreamChoiceClickListener2(4, this, arrayList, episodeData));
                builder.show();
                return;
            }
            // A null list in the multiple case only shows a "NULL" toast.
            Toast.makeText(episodeDetailsActivity, "NULL", Toast.LENGTH_SHORT).show();
        } else if (episodeDetailsActivity.settingsProvider.getSettings().getExternalPlayersEnabled() == 1) {
            Dialog dialog = new Dialog(episodeDetailsActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so back presses and outside taps leave it open.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
            androidx.appcompat.widget.d_2.k(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            View vlcView = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxPlayerView = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View easyplexPlayerView = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            View webCastView = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each option gets a listener with its own number (7, 5, 6, 7); vlc and easyplexPlayer
            // share 7 but use different listener classes.
            vlcView.setOnClickListener(new app.ui.listeners.AdChoiceClickListener(this, arrayList, episodeData, dialog, 7));
            mxPlayerView.setOnClickListener(new app.ui.listeners.ActionClickListener3(this, arrayList, episodeData, dialog, 5));
            webCastView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(this, arrayList, episodeData, dialog, 6));
            easyplexPlayerView.setOnClickListener(new app.ui.listeners.DialogActionClickListener(this, arrayList, episodeData, dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            androidx.fragment.app.a_2.g(dialog, 18, dialog.findViewById(R.id.bt_close), params);
        } else {
            // The list must hold at least one option here: get(0) on an empty list throws
            // IndexOutOfBoundsException, and a null list throws NullPointerException.
            episodeDetailsActivity.startPlayer(episodeData, arrayList.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // A failure only shows a short "Error" toast, and nothing is retried.
        Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
