/*
 * Fills in the resume progress views on the delegate's binding from a stored progress record
 * delivered by an RxJava stream. The record counts only when it has a position, the current user
 * has an id matching the record's user id, and the record's device id equals this device's, so
 * other accounts' or devices' progress stays hidden. An error hides the progress text and leaves
 * the bar container unchanged.
 */
package app.cast.ui;

import android.annotation.SuppressLint;

import com.applovin.exoplayer2.callbacks.q0_2;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import downloads.DownloadProgress;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.view.View;

public final class ResumeProgressObserver implements Observer {
    public final CommentsController.AdsDelegate owner;

    public ResumeProgressObserver(CommentsController.AdsDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void onNext(@NotNull Object obj) {
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        if (downloadProgress.getPosition() != null && this.owner.outer.sessionStore.getUser().getId() != null && this.owner.outer.sessionStore.getUser().getId().intValue() == downloadProgress.getUserId() && downloadProgress.getDeviceId().equals(AppUtils.getDeviceId(this.owner.outer.context))) {
            // The position as a percent of duration is kept as a double and then truncated: 2700
            // of 3600 gives 75.0, shown as 75, while 1799 of 3600 gives 49.97, shown as 49.
            double intValue = downloadProgress.getPosition().intValue() * 100.0 / downloadProgress.getDuration().intValue();
            this.owner.binding.progressBarContainer.setVisibility(View.VISIBLE);
            this.owner.binding.progressBar.setProgress((int) intValue);
            this.owner.binding.watchProgressText.setText(AppUtils.formatDuration(q0_2.c(downloadProgress, downloadProgress.getDuration().intValue()), true));
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
        this.owner.binding.watchProgressText.setVisibility(View.GONE);
    }

    public final void onComplete() {
    }
}
