/*
 * Updates the watch progress bar and time text on the delegate's binding when an RxJava stream
 * emits a stored progress record. The record is shown only when it has a position, the signed-in
 * user's id is non-null and equals the record's user id, and the record came from this device. On
 * error the time text is hidden, while the container keeps its previous visibility.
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

public final class WatchProgressObserver implements Observer {
    public final CommentsController.AdsDelegate owner;

    public WatchProgressObserver(CommentsController.AdsDelegate owner) {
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
            // The percent is a double before the int cast drops the fraction: 900 of 3600 gives
            // 25.0, shown as 25, and 1799 of 3600 gives 49.97, shown as 49.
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
