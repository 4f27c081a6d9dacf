package callbacks;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.moviedetails.MovieDetailsActivity;

import app.ads2.AppUtils;
import media.MediaItem2;

/**
 * The web-cast option of the movie screen's player sheet (kind 3, the one kind its caller uses):
 * hands the stream to Web Video Caster and hides the sheet.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final String url;
    public final MediaItem2 movie;
    public final Dialog dialog;
    public final int kind;

    public DialogOptionClickListener(MovieDetailsActivity activity, String url, MediaItem2 movie, Dialog dialog, int kind) {
        this.activity = activity;
        this.url = url;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startWebCaster(activity, url, movie, activity.appSettings);
        dialog.hide();
    }
}
