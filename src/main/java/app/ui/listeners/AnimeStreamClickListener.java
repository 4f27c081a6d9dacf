/*
 * Reacts to a choice in a dialog of stream links for an anime: the clicked position picks a
 * StreamLink of the first episode of the stored HomeContent, and that link's resolve value decides
 * the route. A resolve of 1 sends the link through AdDialogBuilder with an AnimeDetailsHost
 * callback. For any other value, the player setting either opens a bottom sheet of player buttons
 * or starts playback at once through AnimeDetailsActivity.startPlayback. The four fields are fixed
 * at construction and passed on to whichever listener or callback handles the next step.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsActivity.AnimeDetailsDialogHolder;
import com.branodex.ui.animes.AnimeDetailsHost;

import episodes.Episode;
import app.model.link.StreamLink;
import media.MediaItem2;
import media.EpisodeInfo;
import extractor.AdDialogBuilder;
import app.model.stream.HomeContent;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;
import java.util.Objects;

public final class AnimeStreamClickListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsDialogHolder owner;
    public final HomeContent details;
    public final EpisodeInfo playback;
    public final MediaItem2 movie;

    public AnimeStreamClickListener(EpisodeInfo playback, MediaItem2 movie, HomeContent details, AnimeDetailsDialogHolder activityHolder) {
        this.owner = activityHolder;
        this.details = details;
        this.playback = playback;
        this.movie = movie;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        EpisodeInfo playbackHelper = this.playback;
        MediaItem2 mediaItem = this.movie;
        AnimeDetailsDialogHolder holder = this.owner;
        // A null holder fails here with NullPointerException, before any link is read.
        Objects.requireNonNull(holder);
        HomeContent details = this.details;
        // The dialog position must be a valid index into the first episode's stream links, and an
        // empty episode list or a position past the end throws; for example, position 1 reads the
        // second link and its resolve value.
        int linkType = ((Episode)details.getEpisodes().get(0)).getStreamLinks().get(index).getResolve();
        AnimeDetailsActivity activity = holder.activity;
        // Links with resolve == 1 first go through a new AdDialogBuilder whose AnimeDetailsHost
        // callback keeps the playback state. Any other value plays the link as it stands.
        if (linkType == 1) {
            AdDialogBuilder launcher = new AdDialogBuilder(activity);
            launcher.callback = new AnimeDetailsHost(playbackHelper, mediaItem, details, holder);
            launcher.resolve(((Episode)details.getEpisodes().get(0)).getStreamLinks().get(index).getLink());
        } else {
            // A player choice of 1 lets the user pick a player from a sheet, and any other value
            // plays straight away.
            if (activity.settings.getSettings().getPlayerChoice() == 1) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                // The VLC and MX Player buttons get the position and details so they can look the
                // link up again, while the EasyPlex button gets the prepared playback and media
                // item instead.
                PlayerOptionClickListener optionListener = new PlayerOptionClickListener(holder, details, index, dialog, 0);
                vlcButton.setOnClickListener(optionListener);
                PlayerChooserClickListener chooserListener =
                        new PlayerChooserClickListener(index, 0, holder, details, dialog);
                mxPlayerButton.setOnClickListener(chooserListener);
                easyplexButton.setOnClickListener(new AnimeActionClickListener(holder, playbackHelper, details, mediaItem, dialog));
                dialog.show();
                // Attributes are applied after show(), so the bottom-anchored, full-size layout
                // takes effect on the shown window.
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                AnimeDetailsActivity.startPlayback(activity, playbackHelper, details, mediaItem);
            }
        }
    }
}
