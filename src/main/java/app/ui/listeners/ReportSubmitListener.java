package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Send button of an episode row's report dialog (kind 0): the typed text goes to the server with
 * the episode's title, and ReportSentCallback closes the dialog once the report is stored.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final EpisodeDownloadAdapter.DownloadViewHolder holder;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    public final int kind;

    public ReportSubmitListener(EpisodeDownloadAdapter.DownloadViewHolder holder, EditText message, String title, Dialog dialog, int kind) {
        this.holder = holder;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is sent when the field returns null text.
        if (message.getText() != null) {
            EpisodeDownloadAdapter adapter = holder.outer;
            adapter.mediaRepository.api.sendReport(adapter.settingsManager.getSettings().apiToken, title, "", message.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportSentCallback(holder, dialog));
        }
    }
}
