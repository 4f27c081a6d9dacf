/*
 * Handles the choice of a quality option for a stream, where the tapped index picks an entry of a
 * QualityOption list whose url is then played or cast. Kind 0 serves the movie details screen
 * through the activity behind its presenter; kind 1 serves an episode action. Each kind casts the
 * url when a cast session is connected. Otherwise it opens the player chooser when the settings
 * ask for it, and otherwise plays the url directly.
 */
package moviedetails.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import app.ui.main.ActionHelper;
import app.ui.main.ActionHelper.EpisodeActionsHolder;
import app.ui.main.ActionHelper.EpisodeActionsHolder.WatchAction;
import app.ui.main.StreamDialogClickListener;
import app.ui.main.SecondaryClickListener;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.DismissClickListener2;
import extractor.AdDialogBuilder.ActionPresenter;
import com.applovin.exoplayer2.e.e.g_2;
import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import androidx.appcompat.widget.d_2;
import quality.QualityOption;
import streams.StreamSource;
import media.MediaItem2;

import java.util.ArrayList;
import android.view.ViewGroup;
import android.view.Gravity;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ActionPresenter target;
    public final MediaItem2 movie;
    public final ArrayList items;
    public final int position;
    public final StreamSource stream;

    /**
     * In the kind 0 constructor the index comes before the stream, the reverse of the kind 1
     * constructor, so arguments must be passed by position with care.
     */
    public StreamOptionClickListener(MovieDetailsActivity.DetailsActionPresenter activity, MediaItem2 movie, ArrayList url, int index, StreamSource stream) {
        this.kind = 0;
        this.target = activity;
        this.movie = movie;
        this.items = url;
        // position is the stream index in the movie's stream list; the click's own index selects
        // the quality option.
        this.position = index;
        this.stream = stream;
    }

    public StreamOptionClickListener(WatchAction presenter, MediaItem2 item, ArrayList items, StreamSource stream, int index) {
        this.kind = 1;
        this.target = presenter;
        this.movie = item;
        this.items = items;
        this.stream = stream;
        this.position = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = ((MovieDetailsActivity.DetailsActionPresenter) this.target).activity;
                Session session = movieDetailsActivity.castSession;
                MediaItem2 movie = this.movie;
                ArrayList items = this.items;
                if (session == null || !session.isConnected()) {
                    int position = this.position;
                    if (movieDetailsActivity.appSettings.getSettings().getPlayerChooser() == 1) {
                        // The chooser path looks the stream up again by position in the movie's
                        // list, while the direct player path uses the stored stream.
                        movieDetailsActivity.showStreamDialog(position, movie, movie.getStreams().get(position), ((QualityOption) items.get(i)).url);
                        return;
                    } else {
                        movieDetailsActivity.openEasyPlexPlayer(position, movie, this.stream, ((QualityOption) items.get(i)).url);
                        return;
                    }
                }
                movieDetailsActivity.castMovie(movie, ((QualityOption) items.get(i)).url);
                return;
            default:
                WatchAction watchAction = (WatchAction) this.target;
                MediaItem2 mediaItem2 = this.movie;
                ArrayList arrayList = this.items;
                StreamSource streamSource = this.stream;
                int streamIndex = this.position;
                EpisodeActionsHolder episodeActionsHolder = watchAction.holder;
                // For episodes the session is looked up from the helper's context on each click
                // rather than stored.
                Session castSession = g_2.g(episodeActionsHolder.helper.context);
                if (castSession == null || !castSession.isConnected()) {
                    ActionHelper actionHelper = episodeActionsHolder.helper;
                    // A player chooser setting of 1 builds a bottom sheet dialog here; any other
                    // value falls through to the checks below.
                    if (actionHelper.settingsProvider.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(actionHelper.context);
                        WindowManager.LayoutParams params = j_2.d(0, a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        d_2.k(dialog, params);
                        // The sheet fills the
                        // window from the bottom.
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each option gets the tapped quality index i and the stream index, so the
                        // chosen player opens this exact quality; the VLC option opens the quality
                        // url in VLC and hides the sheet.
                        linearLayout.setOnClickListener(new DialogOptionClickListener(watchAction, arrayList, i, mediaItem2, streamSource, dialog));
                        linearLayout2.setOnClickListener(new StreamDialogClickListener(i, streamIndex, dialog, mediaItem2, watchAction, arrayList));
                        linearLayout4.setOnClickListener(new SecondaryClickListener(i, streamIndex, dialog, mediaItem2, watchAction, arrayList));
                        linearLayout3.setOnClickListener(new DialogActionListener(i, streamIndex, dialog, mediaItem2, watchAction, arrayList));
                        dialog.show();
                        // The window attributes are applied after show(), each time the dialog is
                        // shown, so the bottom, full-size params take effect on its window.
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 8));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                }
                // Reached when no chooser is wanted or a session is connected; the session then
                // decides between the local player and casting.
                if (castSession == null || !castSession.isConnected()) {
                    // The local player gets the chosen quality url and the server name of the
                    // stream at streamIndex.
                    EpisodeActionsHolder.openPlayer(episodeActionsHolder, mediaItem2, ((QualityOption) arrayList.get(i)).url, mediaItem2.getStreams().get(streamIndex).getServer());
                    return;
                } else {
                    episodeActionsHolder.castStream(mediaItem2, ((QualityOption) arrayList.get(i)).url);
                    return;
                }
        }
    }
}
