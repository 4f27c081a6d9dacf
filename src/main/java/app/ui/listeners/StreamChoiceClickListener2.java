/*
 * Handles a tap on one entry of a quality list dialog: the tapped position selects a QualityOption
 * from the stored list, and that option's link is what ends up being played. The untyped host,
 * items and extra fields are cast in onClick according to mode. Mode 1 serves an episode row in a
 * list adapter, and every other mode serves an episode details screen. In both branches the player
 * setting decides between two paths: a bottom sheet of player buttons, each button getting a
 * listener that carries the list, position, item and dialog, or playing the link at once.
 */
package app.ui.listeners;

import app.ui.ChannelsAdapter;
import app.ui.ChannelsAdapter.EpisodeListHolder;
import app.ui.ChannelsAdapter.EpisodeListHolder.StreamSelectCallback;
import app.ui.DialogActionClickListener2;
import app.ui.DismissDialogClickListener;
import app.ui.EpisodeAdapter.EpisodeViewHolder;
import app.ui.MultiActionClickListener;
import app.ui.QualityPickListener;
import app.ui.StreamActionClickListener;
import app.ui.StreamChoiceClickListener;
import app.ads.callbacks.QualityListCallback;
import app.ads2.DialogUtils;
import episodes.Episode;
import episodes.EpisodeItem;
import app.model.MovieDetails;
import app.model.link.StreamLink;
import quality.QualityOption;
import media.MediaItem2;
import playback.PlaybackRequest;
import extractor.AdDialogBuilder;
import app.model.season.SeasonInfo;
import settings.SettingsProvider;
import subtitles.Subtitle;
import app.visitor.AccountUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;

public final class StreamChoiceClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Only 1 has a branch of its own in onClick; every other value, 0, 2 and 3 included, is
     * handled by the default branch.
     */
    public final int mode;
    /**
     * Cast in onClick to QualityPickListener in mode 1 and to QualityListCallback otherwise, so a
     * host of another type throws ClassCastException on the first click.
     */
    public final Object host;
    /**
     * A raw list whose entries are cast to QualityOption when a link is read; the click position
     * must lie within its bounds.
     */
    public final Object items;
    /**
     * An EpisodeItem in mode 1 and a MediaItem2 in every other mode.
     */
    public final Object extra;

    /**
     * Expected types by mode: 0 = EpisodeDownloadAdapter, List of StreamLink, Episode; 1 =
     * QualityPickListener, ArrayList of QualityOption, EpisodeItem; 2 = EpisodeListHolder,
     * MediaItem2, CastSession or null; 3 = ShareAction, MediaItem2, ArrayList of QualityOption;
     * any other mode = QualityListCallback, ArrayList of QualityOption, MovieDetails.
     */
    public StreamChoiceClickListener2(int mode, Object host, Object items, Object extra) {
        this.mode = mode;
        this.host = host;
        this.items = items;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        int mode = this.mode;
        Object extra = this.extra;
        Object items = this.items;
        Object host = this.host;
        switch (mode) {
            case 1:
                {
                    // Mode 1 plays an episode quality from a list of QualityOption.
                    QualityPickListener listener = (QualityPickListener) host;
                    ArrayList list = (ArrayList) items;
                    EpisodeItem movie = (EpisodeItem) extra;
                    // The view holder supplies the adapter, whose context builds the dialog and
                    // whose appConfig holds the player setting.
                    EpisodeViewHolder holder = listener.holder;
                    if (holder.adapter.appConfig.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(holder.adapter.context);
                        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                                com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.k(dialog, params);
                        // The sheet fills the
                        // window and is anchored to the bottom.
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastButton = dialog.findViewById(R.id.webCast);
                        // All four listeners get the same list and position, so each can read the
                        // chosen option again when its button is tapped.
                        vlcButton.setOnClickListener(new DialogActionClickListener2(listener, list, index, movie, dialog, 2));
                        mxPlayerButton.setOnClickListener(new StreamActionClickListener(listener, list, index, movie, dialog, 2));
                        webCastButton.setOnClickListener(new PlayerChoiceClickListener(index, 2, dialog, movie, listener, list));
                        easyplexButton.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(listener, movie, list, index, dialog, 3));
                        dialog.show();
                        // Attributes are applied only once the dialog is shown, so the layout set
                        // above takes effect on the visible window.
                        dialog.getWindow().setAttributes(params);
                        androidx.fragment.app.a_2.g(dialog, 5, dialog.findViewById(R.id.bt_close), params);
                    } else {
                        // With any other player setting the chosen option plays in the row's own
                        // player; for example, a tap on position 2 of a three-entry list plays the
                        // third option's link.
                        holder.playDirect(0, movie, ((QualityOption) list.get(index)).link);
                    }
                    return;
                }
            default:
                {
                    QualityListCallback qualityCallback = (QualityListCallback) host;
                    ArrayList list = (ArrayList) items;
                    MediaItem2 movie = (MediaItem2) extra;
                    // The callback's activity is both the dialog context and the source of the
                    // player setting.
                    EpisodeDetailsActivity activity = qualityCallback.activity;
                    if (activity.settings.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(activity);
                        // Because the dialog is not cancelable,
                        // back or an outside tap cannot close it, only a button or bt_close.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                        androidx.appcompat.widget.d_2.k(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastButton = dialog.findViewById(R.id.webCast);
                        // Same wiring as mode 1, but with the callback as host and the MediaItem2
                        // as the item each listener carries.
                        vlcButton.setOnClickListener(new DialogOptionClickListener(qualityCallback, list, index, movie, dialog, 10));
                        mxPlayerButton.setOnClickListener(new VideoPlayerClickListener(qualityCallback, list, index, movie, dialog, 6));
                        webCastButton.setOnClickListener(new MxPlayerClickListener(qualityCallback, list, index, movie, dialog, 6));
                        easyplexButton.setOnClickListener(new DialogClickListener(qualityCallback, movie, list, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 15));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Skips the sheet and plays the selected option's link through the
                        // activity for the stored media item.
                        activity.playEpisode(movie, ((QualityOption) list.get(index)).link);
                    }
                    return;
                }
        }
    }
}
