/*
 * Routes a click on a dialog row to one of three handlers, picked by the kind fixed when the
 * listener is built. Each branch reads a QualityOption name from the shared list, passes it with
 * the stored episode or media item to its handler, then hides the dialog. The first constructor
 * takes the kind from its caller; the other two fix it at 1 and 3. The roles of position and index
 * differ by branch, so each constructor's callers must pass them in the order that branch reads
 * them.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads2.AppUtils;
import app.cast.ui.QualityChooserCallback;
import episodes.Episode;
import app.model.link.StreamLink;
import media.MediaItem2;
import app.cast.ui.CommentsController;
import extractor.AdDialogBuilder;
import quality.QualityOption;
import settings.SettingsProvider;
import streams.StreamSource;
import app.ui.main.ActionHelper;
import app.ui.main.ActionHelper.EpisodeActionsHolder.WatchAction;

import java.util.ArrayList;

public final class DialogActionListener implements View.OnClickListener {
    public final AdDialogBuilder.ActionPresenter owner;
    /**
     * Holds an Episode when kind is 0 and a MediaItem2 otherwise; onClick casts it to match the
     * branch.
     */
    public final Object obj;
    public final int position;
    public final int index;
    /**
     * Every element read from this list is cast to QualityOption, so it must hold only those.
     */
    public final ArrayList holder;
    public final Dialog dialog;
    public final int kind;

    /**
     * With type 0 the click goes to the download quality resolver; with 1 owner is cast to
     * WatchAction, and any other value reaches the default branch, which casts owner to
     * QualityChooserCallback.
     */
    public DialogActionListener(AdDialogBuilder.ActionPresenter receiver,
                                 Episode episode, int i,
                                 ArrayList list, int i4,
                                Dialog dialog2, int type) {
        kind = type;
        owner = receiver;
        obj = episode;
        position = i;
        holder = list;
        index = i4;
        dialog = dialog2;
    }

    public DialogActionListener(int i,
                                 int i4, Dialog dialog2,
                                 MediaItem2 mediaItem,
                                 WatchAction receiver,
                                 ArrayList list
    ) {
        // Kind 1 selects the share branch in onClick.
        kind = 1;
        owner = receiver;
        obj = mediaItem;
        holder = list;
        position = i;
        index = i4;
        dialog = dialog2;
    }

    public DialogActionListener(QualityChooserCallback receiver,
                                 ArrayList list, int i,
                                 MediaItem2 item, int i4, Dialog dialog2) {
        // Kind 3 has no case of its own and is handled by the default branch.
        kind = 3;
        owner = receiver;
        holder = list;
        position = i;
        obj = item;
        index = i4;
        dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        // kind selects which owner handles the click; any other value goes to the quality chooser
        switch (kind) {
            case 0: {
                EpisodeDownloadAdapter.DownloadViewHolder.QualityResolverCallback presenter = (EpisodeDownloadAdapter.DownloadViewHolder.QualityResolverCallback)
                        owner;
                Episode episode = (Episode) obj;
                // In this branch index picks the quality and position is only forwarded to launch.
                String name = ((QualityOption) holder
                        .get(index)).name;
                // Always uses the episode's first link, so the episode needs at least one link or
                // get(0) throws.
                StreamLink link = episode.getLinks().get(0);
                presenter.host.launch(
                        position,
                        episode,
                        link,
                        name);
                dialog.hide();
                break;
            }
            case 1: {
                WatchAction action = (WatchAction) owner;
                MediaItem2 item = (MediaItem2) obj;
                // Here position picks the quality and index picks the stream source, the reverse
                // of case 0.
                String item_name = ((QualityOption) holder
                        .get(position)).name;
                String label = item.getStreamSources().get(index)
                        .getLabel();
                ActionHelper.EpisodeActionsHolder.share(
                        action.host,
                        item, item_name, label);
                dialog.hide();
                break;
            }
            default: {
                QualityChooserCallback callback = (QualityChooserCallback)
                        owner;
                MediaItem2 item = (MediaItem2) obj;
                CommentsController.AdsDelegate.QualityClickContext observer = callback.handler;
                // Context and settings are reached through the callback's handler chain.
                Context context = observer.host.parent.context;
                String name = ((QualityOption) holder
                        .get(position)).name;
                SettingsProvider set = observer.host.parent.settings;
                // For example, position 1 and index 0 open the second quality with the item's
                // first stream source.
                AppUtils.openStream(context, name, item,
                        item.getStreamSources().get(index));
                dialog.hide();
                break;
            }
        }
    }
}
