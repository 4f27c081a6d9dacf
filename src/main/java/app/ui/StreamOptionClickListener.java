/*
 * Handles a pick from a list dialog of stream options, where which indexes the items of the first
 * episode in the given HomeContent. It copies the chosen option's header and user agent into the
 * global PlayerSettings and records the item's name on the adapter. It then routes by the option's
 * flags: embed opens EmbedActivity, supported hosts go through AdDialogBuilder extraction, a
 * connected cast session casts, and otherwise a player-chooser sheet or direct playback follows.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import app.ads2.PlayerSettings;
import media.MediaItem2;
import episodes.EpisodeItem;
import episodes.Season;
import extractor.AdDialogBuilder;
import app.model.stream.HomeContent;
import app.ui.listeners.DialogActionListener2;
import app.ui.listeners.DialogDismissClickListener2;
import app.ui.listeners.PlayerChoiceClickListener;
import android.view.ViewGroup;
import android.view.Gravity;
import java.util.Objects;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final StreamResponseObserver host;
    /**
     * Only episode 0 is read, and which must be a valid index into its episode items or every
     * lookup below throws.
     */
    public final HomeContent sections;
    public final MediaItem2 item;

    public StreamOptionClickListener(StreamResponseObserver host, HomeContent sections, MediaItem2 item) {
        this.host = host;
        this.sections = sections;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StreamResponseObserver host = this.host;
        Objects.requireNonNull(host);
        HomeContent sections = this.sections;
        // The header is copied into PlayerSettings only when it is non-null and non-empty.
        // Otherwise it is cleared, as are the user agent and an earlier pick's cookie.
        PlayerSettings.header = null;
        PlayerSettings.userAgent = null;
        PlayerSettings.streamCookie = null;
        if (sections.getEpisodes().get(0).getEpisodeItems().get(which).getHeader() != null && !sections.getEpisodes().get(0).getEpisodeItems().get(which).getHeader().isEmpty()) {
            PlayerSettings.header = sections.getEpisodes().get(0).getEpisodeItems().get(which).getHeader();
        }
        // The user agent follows the same rule as the header: empty or null leaves it cleared.
        if (sections.getEpisodes().get(0).getEpisodeItems().get(which).getUserAgent() != null && !sections.getEpisodes().get(0).getEpisodeItems().get(which).getUserAgent().isEmpty()) {
            PlayerSettings.userAgent = sections.getEpisodes().get(0).getEpisodeItems().get(which).getUserAgent();
        }
        MediaItem2 mediaItem = this.item;
        // Stored on the shared adapter before routing, so it is set on every path below.
        host.holder.outer.selectedEpisodeName = mediaItem.getName();
        EpisodeListAdapter2.EpisodeViewHolder holder = host.holder;
        // The checks run in order, so embed wins over supported hosts, which wins over cast; an
        // option with both flags at 1 only opens EmbedActivity.
        if (sections.getEpisodes().get(0).getEpisodeItems().get(which).getEmbed() == 1) {
            Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
            intent.putExtra("link", sections.getEpisodes().get(0).getEpisodeItems().get(which).getLink());
            holder.outer.context.startActivity(intent);
            return;
        }
        if (sections.getEpisodes().get(0).getEpisodeItems().get(which).getSupportedHosts() == 1) {
            String link = sections.getEpisodes().get(0).getEpisodeItems().get(which).getLink();
            AdDialogBuilder dialogBuilder = new AdDialogBuilder(holder.outer.context);
            // Results come back through QualityPickerCallback2 with this row's holder and item;
            // this method returns without playing.
            dialogBuilder.callback = new QualityPickerCallback2(holder, mediaItem);
            dialogBuilder.extract(link);
            return;
        }
        Session castSession = com.applovin.exoplayer2.e.e.g_2.g(holder.outer.context);
        // A null or disconnected session means local playback; only a connected session reaches
        // startCast at the end.
        if (castSession == null || !castSession.isConnected()) {
            // A player-chooser value of 1 shows the bottom sheet of players; any other value plays
            // the link at once with startPlay.
            if (holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(holder.outer.context);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.k(dialog, params);
                // The sheet fills the window from
                // the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                // Each player entry gets the same host, sections, which, item and dialog, so
                // whichever player is chosen in the sheet still plays this option.
                vlcPlayer.setOnClickListener(new DialogActionListener2(host, sections, which, mediaItem, dialog, 2));
                mxPlayer.setOnClickListener(new EasyPlexClickListener(host, sections, which, mediaItem, dialog, 1));
                webCast.setOnClickListener(new StreamActionClickListener(host, sections, which, mediaItem, dialog, 1));
                easyPlex.setOnClickListener(new PlayerChoiceClickListener(host, mediaItem, sections, which, dialog));
                // show() and setAttributes run twice, around the close listener; the second pair
                // applies the same params to the dialog that is already showing.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            EpisodeListAdapter2.EpisodeViewHolder.startPlay(holder, mediaItem, sections.getEpisodes().get(0).getEpisodeItems().get(which).getLink());
            return;
        }
        // Reached only when a cast session exists and is connected.
        EpisodeListAdapter2.EpisodeViewHolder.startCast(holder, mediaItem, sections.getEpisodes().get(0).getEpisodeItems().get(which).getLink());
    }
}
