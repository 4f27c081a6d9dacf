/*
 * Handles a tap in a list of quality options for a series episode and plays the chosen option's
 * url. The owner screen is reached through the LinksCallback's owner. A connected cast session
 * gets the url queued. With the player chooser enabled, a full-screen dialog with four player rows
 * opens. Otherwise the player opens directly with that url. The list is a raw ArrayList whose
 * entries are cast to QualityOption, so any other element type throws ClassCastException on tap.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import media.EpisodeInfo;
import media.MediaItem2;
import quality.QualityOption;
import app.model.stream.HomeContent;
import app.ui.DialogActionClickListener2;
import app.ui.StreamActionClickListener;
import app.ui.listeners.PlayerChoiceClickListener;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.seriedetails.LinksCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity.StreamSelectCallback;

import java.util.ArrayList;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;

public final class SerieStreamListListener implements DialogInterface.OnClickListener {

    public final LinksCallback seriesDetails;
    public final HomeContent seriesData;
    public final ArrayList streamList;
    public final EpisodeInfo episodeData;
    public final MediaItem2 seasonData;

    public SerieStreamListListener(final LinksCallback linksCallback, final HomeContent homeContent, final ArrayList list, final EpisodeInfo episodeInfo, final MediaItem2 mediaItem2) {
        this.seriesDetails = linksCallback;
        this.seriesData = homeContent;
        this.streamList = list;
        this.episodeData = episodeInfo;
        this.seasonData = mediaItem2;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int position) {
        final LinksCallback seriesDetails = this.seriesDetails;
        final HomeContent seriesData = this.seriesData;
        final ArrayList streamList = this.streamList;
        final EpisodeInfo episodeData = this.episodeData;
        final StreamSelectCallback owner = seriesDetails.owner;
        final Session castSession = owner.activity.castSession;
        // The cast session is read from the owner's activity at click time; null or disconnected
        // falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            owner.showQueuePopup2(seriesData, ((QualityOption) streamList.get(position)).url);
        }
        else {
            final SerieDetailsActivity activity = owner.activity;
            // Only a chooser value of exactly 1 shows the dialog.
            if (activity.appConfig.getSettings().getPlayerChooser() == 1) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // The dialog is not cancelable, so it only closes through its buttons.
                dialog.setCancelable(false);
                final WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ((LinearLayout)dialog.findViewById(R.id.vlc)).setOnClickListener((View.OnClickListener)new StreamActionClickListener(seriesDetails, streamList, position, episodeData, dialog, 8));
                ((LinearLayout)dialog.findViewById(R.id.mxPlayer)).setOnClickListener((View.OnClickListener)new PlayerChoiceClickListener(position, 8, dialog, episodeData, seriesDetails, streamList));
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener((View.OnClickListener)new DialogActionClickListener2(seriesDetails, seriesData, streamList, position, dialog, 8));
                ((LinearLayout)dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener((View.OnClickListener)new SerieSelectClickListener(seriesDetails, streamList, position, episodeData, seriesData, seasonData, dialog));
                // The dialog is shown once here, and the close button and params are then handed
                // to a_2.g together with the dialog.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                androidx.fragment.app.a_2.g(dialog, 20, dialog.findViewById(R.id.bt_close), params);
            }
            else {
                // Direct route: the chosen option's url goes to openPlayerWithUrl with the
                // episode, series and season data.
                SerieDetailsActivity.openPlayerWithUrl(activity, ((QualityOption) streamList.get(position)).url, episodeData, seriesData, seasonData);
            }
        }
    }
}
