package widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import app.ads2.AppUtils;
import app.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem2;
import timber.log.Timber;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;

/**
 * Click handler of the movie screen (kind 6, the one kind its caller uses): the report button
 * opens the report dialog for the movie; a sent report closes it with a toast.
 */
public final class ActionHandler implements View.OnClickListener {
    public final int kind;
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;

    public ActionHandler(int kind, MovieDetailsActivity activity, MediaItem2 movie) {
        this.kind = kind;
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onClick(View view) {
        showReport(activity, activity.repository.mediaApi, activity.settingsManager.getSettings().apiToken,
                movie.getTitle(), movie.getPosterPath());
    }

    /**
     * The report dialog for a title, with its poster when one is given: a sent report closes it
     * with a toast. The live channel screen's report button opens it too.
     */
    public static void showReport(Activity activity, ApiService api, String token, String title, String poster) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
        androidx.appcompat.widget.d_2.k(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        EditText message = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        if (poster != null) {
            AppUtils.loadImage(activity, (ImageView) dialog.findViewById(R.id.image_movie_poster), poster);
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> api
                .sendReport(token, title, "", message.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(report -> {
                    dialog.dismiss();
                    Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                }, error -> {
                    Timber.d("report not sent: %s", error.getMessage());
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                }));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
