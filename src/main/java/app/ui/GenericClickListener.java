/*
 * Click handler shared by several screens: type selects a branch, and first, second and third
 * carry that branch's objects, cast to the types the branch expects. Type 0 and the default branch
 * open a stream for a media item and hide a dialog, type 2 starts an episode's stream, type 3
 * chooses between loading streams, an unlock sheet and the premium dialog, and type 4 rewires a
 * play button. Type 1 has no case of its own, so it falls into the default branch.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.branodex.R;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;

import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.cast.ui.CommentsController;
import episodes.Episode;
import app.home.ActionClickListener;
import media.EpisodeInfo;
import media.MediaItem2;
import streams.StreamSource;
import app.ui.listeners.MultiActionClickListener;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;
import java.util.Objects;

public final class GenericClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The three objects must match the casts of the branch that type selects; a mismatch only
     * fails with ClassCastException when the view is clicked.
     */
    public GenericClickListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            // Opens the episode's link in MX Player. The dialog is hidden, not dismissed.
            case 0:
                StreamResponseObserver host = (StreamResponseObserver) first;
                MediaItem2 item = (MediaItem2) second;
                Dialog dialog = (Dialog) third;
                EpisodeListAdapter2.EpisodeViewHolder holder = host.holder;
                AppUtils.startMxPlayer(holder.outer.context, item.getLink(), item, holder.outer.settingsManager);
                dialog.hide();
                break;
            case 2:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) first;
                Episode episode = (Episode) second;
                Dialog dialog3 = (Dialog) third;
                int i3 = EpisodeDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(episodeDetailsActivity);
                // The episode is passed together with its own video list, and the dialog from
                // third is hidden only after startStream returns.
                episodeDetailsActivity.startStream(episode, episode.getVideos());
                dialog3.hide();
                break;
            case 3:
                SerieDetailsActivity activity = (SerieDetailsActivity) first;
                MediaItem2 item2 = (MediaItem2) second;
                EpisodeInfo episodeInfo = (EpisodeInfo) third;
                int i4 = SerieDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                // A premium item (value 1) goes straight to its streams only when q_2.c of the
                // device status returns 1.
                if (item2.getPremium() == 1 && androidx.lifecycle.q_2.c(activity.deviceStatus) == 1) {
                    activity.loadStreams(episodeInfo, item2);
                } else if (activity.appConfig.getSettings().getWatchAdsToUnlock() == 1 && item2.getPremium() != 1 && androidx.lifecycle.q_2.c(activity.deviceStatus) == 0) {
                    // This sheet is reached by an item whose premium value is not 1 when
                    // watch-ads-to-unlock is 1 and q_2.c returns 0; it cannot be cancelled with
                    // back and offers go-pro, watch-ads or close instead of playing.
                    Dialog dialog4 = new Dialog(activity);
                    dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog4.setContentView(R.layout.dialog_subscribe);
                    dialog4.setCancelable(false);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog4.getWindow());
                    androidx.appcompat.widget.d_2.k(dialog4, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialog4.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(13, activity, dialog4));
                    // The watch-ads entry hands the episode info, the item and this sheet to
                    // MultiActionClickListener with mode 5.
                    dialog4.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(activity, episodeInfo, item2, dialog4, 5));
                    dialog4.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog4, 9));
                    dialog4.show();
                    // The bottom-gravity, full-size params are applied only after show().
                    dialog4.getWindow().setAttributes(params);
                } else if (activity.appConfig.getSettings().getWatchAdsToUnlock() == 0 && item2.getPremium() == 0) {
                    // With unlocking by ads turned off (0), any item with premium 0 plays
                    // directly.
                    activity.loadStreams(episodeInfo, item2);
                } else if (androidx.lifecycle.q_2.c(activity.deviceStatus) == 1 && item2.getPremium() == 0) {
                    // A premium-0 item also plays when unlocking is on but q_2.c returns 1.
                    activity.loadStreams(episodeInfo, item2);
                } else {
                    // Every remaining case ends here, for example a premium item while q_2.c is
                    // not 1.
                    DialogUtils.showPremiumDialog(activity);
                }
                break;
            case 4:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) first;
                String data = (String) second;
                String str = (String) third;
                // No playback starts here: the play button's listener is replaced by an
                // ActionClickListener of mode 7 holding both strings, so only the next tap on it
                // acts.
                streamingetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener(7, streamingetailsActivity, data, str));
                break;
            default:
                CommentsController.AdsDelegate.QualityClickContext clickContext = (CommentsController.AdsDelegate.QualityClickContext) first;
                MediaItem2 item3 = (MediaItem2) second;
                Dialog dialog5 = (Dialog) third;
                CommentsController.AdsDelegate delegate = clickContext.outer;
                Context context = delegate.outer.context;
                // Only the first source's link is used, so an item with an empty source list
                // throws here before the dialog is hidden.
                String link = item3.getSources().get(0).getLink();
                AppUtils.startMediaStream(context, link, item3, delegate.outer.settingsManager);
                dialog5.hide();
                break;
        }
    }
}
