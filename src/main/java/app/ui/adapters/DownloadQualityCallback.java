/*
 * Receives the quality options from the builder's result callback. When options are to be shown,
 * it lists each option's quality label in a cancelable dialog whose item click gets this callback,
 * the source and the list. Otherwise it starts the row's download at once with the first option's
 * URL. A null list or an error shows a short toast.
 */
package app.ui.adapters;

import app.ui.SourceDialogClickListener2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;

import java.util.ArrayList;

import extractor.AdDialogBuilder;

import quality.QualityOption;

import streams.StreamSource;

/**
 * Lets the user pick a quality and then starts the download.
 */
public final class DownloadQualityCallback implements AdDialogBuilder.ActionPresenter {

    public final  StreamSource item;

    public final  DownloadListAdapter.DownloadViewHolder holder;

    /** The row under the name the quality list's click reads it by: it starts the download. */
    public final DownloadListAdapter.DownloadViewHolder downloader;

    public DownloadQualityCallback(DownloadListAdapter.DownloadViewHolder holder, StreamSource item) {

    	this.holder = holder;

        this.downloader = holder;

        this.item = item;
    }


    @Override
    public void onResult(ArrayList<QualityOption> list, boolean showOptions) {

    	if (showOptions) {

            if (list != null) {

                // Labels keep the list's order, so a clicked index maps back to the same
                // QualityOption in the listener.
                CharSequence[] sources = new CharSequence[list.size()];

                for (int count = 0; count < list.size(); count++) {

                    sources[count] = list.get(count).quality;

                }

                AlertDialog.Builder builder = new AlertDialog.Builder
                        (holder.outer().context,R.style.MyAlertDialogTheme);

                builder.setTitle(holder.outer().context.getString(R.string.select_qualities));

                builder.setCancelable(true);

                builder.setItems(sources,
                        new SourceDialogClickListener2(1, this, item, list));

                builder.show();

            } else {

                Toast.makeText(holder.outer().context, "NULL",  Toast.LENGTH_SHORT).show();
            }

        } else {

            // On this path the list must be non-null and hold at least one entry, since index 0 is
            // used as the only choice.
            holder.startDownload(item, list.get(0).url);

        }

    }

    @Override
    public void onError() {

    	// The toast is the only reaction to an error; nothing is retried.
    	Toast.makeText(holder.outer().context, "Error",  Toast.LENGTH_SHORT).show();

    }
}
