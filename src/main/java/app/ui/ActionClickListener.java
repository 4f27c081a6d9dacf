package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.streaming.StreamingetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Click handler of the live channel screen (kind 4, the one kind its caller uses): its action
 * button opens the report dialog for the channel; a sent report closes it with a toast.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamingetailsActivity activity;
    public final String name;
    public final String id;

    public ActionClickListener(int kind, StreamingetailsActivity activity, String name, String id) {
        this.kind = kind;
        this.activity = activity;
        this.name = name;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
        androidx.appcompat.widget.d_2.k(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        EditText message = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(name);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> activity.repository.apiService
                .sendReport(activity.settingsManager.getSettings().apiToken, name, "", message.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(report -> {
                    dialog.dismiss();
                    Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                }, error -> Timber.d("report not sent: %s", error.getMessage())));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
