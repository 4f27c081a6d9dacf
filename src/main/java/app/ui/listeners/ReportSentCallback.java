package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.branodex.R;

import org.jetbrains.annotations.NotNull;

import reports.ReportResponse;

/**
 * Callback for a report request. Only the success method b acts: it closes the dialog and shows a
 * confirmation toast. Completion does nothing; an error shows a toast with the failure message and
 * leaves the dialog open.
 */
public final class ReportSentCallback  implements io.reactivex.Observer {
    public final EpisodeDownloadAdapter.DownloadViewHolder host;
    public final Dialog dialog;

    public ReportSentCallback(EpisodeDownloadAdapter.DownloadViewHolder host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }
    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
        Context context = host.outer.context;
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(@NotNull Object result) {
        // result must be a ReportResponse or the cast throws. The value is not used further.
        ReportResponse report = (ReportResponse) result;
        dialog.dismiss();
        Context context = host.outer.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }
}
