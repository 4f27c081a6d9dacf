/*
 * Handles a click on one row of a player-choice dialog, passes the chosen url and item to a
 * launcher, then closes the dialog. The mode decides how the three untyped slots are cast. Each
 * case expects its own owner object in first, reaches the context and settings provider through
 * that owner's chain of fields, and reads the media values from second and third. Modes 1, 2, 4,
 * 7, 9 and the default use the first entry of a quality-option list, and mode 3 uses a given
 * string. Mode 5 calls the download holder's openSource, and mode 8 sends typed text through
 * addSeriesComment.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.R;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.ui.ChannelsAdapter;
import app.ui.QualityPickerCallback2;
import app.ui.adapters.DownloadListAdapter;
import media.MediaItem2;
import episodes.Season;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.MediaItem2;
import quality.QualityOption;
import io.reactivex.schedulers.Schedulers;
import seasons.SeasonGroup;
import app.ads.callbacks.QualityListCallback;
import series.SerieCommentCallback;
import app.model.stream.HomeContent;
import streams.StreamSource;
import app.cast.ui.CastStreamSelectCallback;
import app.cast.ui.StreamSelectCallback;
import app.ads2.AppUtils;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as KeyEvent.Callback, which both Dialog and View implement, so it can hold a dialog
     * or, in mode 8, the comments RecyclerView.
     */
    public final KeyEvent.Callback dialog;

    /**
     * Stores its second argument in third and its third argument in second, and the cases cast
     * with that swap in mind. For example, StreamSourceCallback passes (this, qualityOptions,
     * season, dialog, 1), so mode 1 reads the list from third and the Season from second.
     */
    public DialogActionClickListener(Object first, Object second, Object third, KeyEvent.Callback dialog, int mode) {
        this.mode = mode;
        this.first = first;
        this.third = second;
        this.second = third;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 3 and keeps the arguments in order: the holder goes in first, the url string in
     * second and the MediaItem2 in third.
     */
    public DialogActionClickListener(ChannelsAdapter.EpisodeListHolder first, String second, MediaItem2 third, Dialog dialog) {
        this.mode = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0, 6 and any unlisted value reach the default branch, which casts first to
        // StreamSelectCallback; an owner of another type throws ClassCastException.
        switch (mode) {
            case 1: {
                StreamSourceCallback source = (StreamSourceCallback) first;
                ArrayList list = (ArrayList) third;
                Season season = (Season) second;
                Dialog dialog = (Dialog) this.dialog;
                // Only the first quality option is used, so the list must hold at least one entry
                // or get(0) throws.
                AppUtils.startMxPlayer(source.actions.owner.context,
                        ((QualityOption) list.get(0)).url,
                        season,
                        source.actions.owner.settingsProvider);
                // hide keeps the Dialog object, whereas mode 5 dismisses.
                dialog.hide();
                break;
            }
            case 2: {
                QualityPickerCallback2 picker = (QualityPickerCallback2) first;
                ArrayList list = (ArrayList) third;
                MediaItem2 mediaItem = (MediaItem2) second;
                Dialog dialog = (Dialog) this.dialog;
                AppUtils.startEpisodePlayer(
                        picker.owner.owner.context,
                        ((QualityOption) list.get(0)).url,
                        mediaItem,
                        picker.owner.owner.settingsProvider
                );
                dialog.hide();
                break;
            }
            case 3: {
                ChannelsAdapter.EpisodeListHolder holder = (ChannelsAdapter.EpisodeListHolder) first;
                String string = (String) second;
                MediaItem2 item = (MediaItem2) third;
                Dialog dialog = (Dialog) this.dialog;
                // The string itself is the url, paired with the first season of the item's first
                // season group; both lists must be non-empty.
                AppUtils.startSeasonPlayer(holder.owner.context,
                        string,
                        item.getSeasonGroups().get(0).getSeasons().get(0)
                        , holder.owner.settingsProvider);
                dialog.hide();
                break;
            }
            case 4: {
                ChannelsAdapter.EpisodeListHolder.SeasonActionHandler action = (ChannelsAdapter.EpisodeListHolder.SeasonActionHandler) first;
                ArrayList list = (ArrayList) third;
                MediaItem2 item = (MediaItem2) second;
                Dialog dialog = (Dialog) this.dialog;
                // Uses the same launcher as mode 3, but the url comes from the first quality
                // option and the owner chain is one level deeper.
                AppUtils.startSeasonPlayer(action.owner.owner.context,
                        ((QualityOption) list.get(0)).url,
                        item.getSeasonGroups().get(0).getSeasons().get(0)
                        , action.owner.owner.settingsProvider);
                dialog.hide();
                break;
            }
            case 5: {
                DownloadListAdapter.DownloadViewHolder holder = (DownloadListAdapter.DownloadViewHolder) first;
                StreamSource item = (StreamSource) third;
                String source = (String) second;
                Dialog dialog = (Dialog) this.dialog;
                int flag = DownloadListAdapter.DownloadViewHolder.DEFAULT_FLAG;
                holder.openSource(item, source);
                dialog.dismiss();
                break;
            }
            case 7: {
                QualityListCallback callback = (QualityListCallback) first;
                MediaItem2 item = (MediaItem2) third;
                ArrayList list = (ArrayList) second;
                Dialog dialog = (Dialog) this.dialog;
                int flag = EpisodeDetailsActivity.DEFAULT_FLAG;
                // Playback goes through the episode details activity held by the callback instead
                // of an AppUtils launcher.
                callback.detailsActivity.playStream(item, ((QualityOption) list.get(0)).url);
                dialog.hide();
                break;
            }
            case 8: {
                SerieDetailsActivity activity = (SerieDetailsActivity) first;
                EditText text = (EditText) third;
                String slug = (String) second;
                RecyclerView recyclerView = (RecyclerView) this.dialog;
                int flag = SerieDetailsActivity.DEFAULT_FLAG;
                // Empty text only shows the type_comment message. Otherwise the text is posted on
                // the single-thread scheduler, and the result arrives on the main thread in
                // SerieCommentCallback.
                if (!TextUtils.isEmpty(text.getText().toString())) {
                    activity.repository.commentService
                            .addSeriesComment(text.getText().toString(), slug)
                            .subscribeOn(Schedulers.single())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SerieCommentCallback(activity, text, slug, recyclerView));
                } else {
                    AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                break;
            }
            case 9: {
                CastStreamSelectCallback callback = (CastStreamSelectCallback) first;
                ArrayList list = (ArrayList) third;
                HomeContent item = (HomeContent) second;
                Dialog dialog = (Dialog) this.dialog;
                // Takes the first season straight from HomeContent, with no season groups.
                AppUtils.startSeasonPlayer(callback.handler.holder.owner.context,
                        ((QualityOption) list.get(0)).url,
                        item.getSeasons().get(0)
                        , callback.handler.holder.owner.settingsProvider);
                dialog.hide();
                break;
            }
            default: {
                StreamSelectCallback callback = (StreamSelectCallback) first;
                ArrayList list = (ArrayList) third;
                HomeContent item = (HomeContent) second;
                Dialog dialog = (Dialog) this.dialog;
                // Works like mode 9, but it goes through startMxPlayer and a StreamSelectCallback
                // owner.
                AppUtils.startMxPlayer(callback.handler.holder.owner.context,
                        ((QualityOption) list.get(0)).url,
                        item.getSeasons().get(0)
                        , callback.handler.holder.owner.settingsProvider);
                dialog.hide();
                break;
            }
        }
    }
}
