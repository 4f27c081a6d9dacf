/*
 * Receives the fetched links for a HomeContent and either lists their labels in a themed dialog or
 * plays the first link at once. With the picker requested, the chosen position goes to
 * QualityDialogClickListener2, which picks between the player bottom sheet and openStreamQuality.
 * Without the picker, openStreamQuality is called with index 0 and the first url. Errors, and a
 * null list while the picker is on, only show a short toast.
 */
package app.cast.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import timber.log.Timber;
import app.model.stream.HomeContent;
import extractor.AdDialogBuilder;
import quality.QualityOption;

import com.branodex.R;

import java.util.ArrayList;

public final class LinkUrlCallback
implements AdDialogBuilder.ActionPresenter {

    public final HomeContent stream;
    /**
     * Source of the context, quality and ads delegate for every branch; holder points at the same
     * object.
     */
    public final CommentsController.AdsDelegate.PlayerPresenterCallback handler;
    /** The handler under the name the VLC row of the quality sheet reads it by. */
    public final CommentsController.AdsDelegate.PlayerPresenterCallback holder;

    public LinkUrlCallback(CommentsController.AdsDelegate.PlayerPresenterCallback handler, HomeContent stream) {
        this.handler = handler;
        this.holder = handler;
        this.stream = stream;
    }

    @Override
    public void onStreamsFetched(ArrayList<QualityOption> links, boolean showQualityPicker) {
        HomeContent mov = stream;
        CommentsController.AdsDelegate.PlayerPresenterCallback presenter = handler;
        if (showQualityPicker) {
            if (links != null) {
                // Labels are copied in list order, so the dialog's which position maps straight
                // back to links.get(which).
                CharSequence[] labels = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    labels[i] = links.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(presenter.adsDelegate.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(presenter.adsDelegate.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new QualityDialogClickListener2(this, links, mov, presenter.quality));
                builder.show();
            } else {
                Toast.makeText(presenter.adsDelegate.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the picker, links must be non-null and non-empty; null throws
            // NullPointerException here and an empty list throws IndexOutOfBoundsException.
            CommentsController.AdsDelegate.openStreamQuality(
                    presenter.adsDelegate,
                    mov,
                    presenter.quality,
                    0,
                    links.get(0).url);
            Timber.d("URL IS :%s", links.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(handler.adsDelegate.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
