/*
 * Handles a pick from a list of stream qualities for an episode. If a Cast session is connected,
 * the chosen URL is cast. Otherwise the player-type setting decides: type 1 opens a bottom sheet
 * with external-player, web-cast and built-in player options, and other types play directly in the
 * app. The host and payload arrive as Object and are cast to the callback and quality list.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.R;

import app.ui.MultiActionClickListener;
import app.ui.listeners.DialogOptionClickListener;
import app.ads.callbacks.CastQualityCallback;
import app.ads.callbacks.QualitySelectListener;
import app.ads.callbacks.EpisodeAdapter;
import episodes.EpisodeItem;
import episodes.Season;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * Cast to CastQualityCallback in onClick, so it must be that type.
     */
    public final Object host;
    public final Season mediaSource;
    /**
     * Must be a list of QualityOption; which indexes into it.
     */
    public final Object payload;
    public final int position;
    /**
     * The switch has only a default branch, so every kind value takes the same path.
     */
    public final int kind;

    public StreamSourceClickListener(Object host, Season mediaSource, Object payload, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.mediaSource = mediaSource;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        Object payloadValue = payload;
        Object hostValue = host;
        // kind 0: an episode link was picked; otherwise a quality was picked for casting or an external player
        switch (kind) {


            default:
                CastQualityCallback castCallback = (CastQualityCallback) hostValue;
                Season castSeason = mediaSource;
                ArrayList qualities = (ArrayList) payloadValue;

                Objects.requireNonNull(castCallback);
                // Asks for the current session on each click, so casting follows whatever
                // connection exists at the moment of the pick.
                CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                final EpisodeAdapter.AnimeAdItemHolder holder = castCallback.holder;
                // A session that exists but is not connected falls through to local playback.
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    holder.castStream(castSeason, currentCastSession, ((QualityOption) qualities.get(which)).url);
                } else {
                    // Player type 1 asks which player to use; any other value skips the sheet.
                    if (holder.adapter.settingsProvider.getSettings().getPlayerType() == 1) {

                        final BottomSheetDialog dialog = new BottomSheetDialog(holder.adapter.context);
                        dialog.setContentView(R.layout.dialog_bottom_stream);

                        // Expands the sheet fully, so all options are visible without dragging.
                        BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                        // attr starts as a copy of the window's attributes, so applying it changes
                        // only gravity, width and height.
                        final WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
                        attr.copyFrom(dialog.getWindow().getAttributes());
                        attr.gravity = Gravity.BOTTOM;
                        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx2 = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlexPlayer2 = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);

                        // Each option gets the quality list, the clicked index, the season and the
                        // dialog, so the chosen handler can read the URL and close the sheet.
                        vlc.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(castCallback, qualities, which, castSeason, dialog, 9));
                        mx2.setOnClickListener(new MultiActionClickListener(castCallback, qualities, which, castSeason, dialog, 9));
                        webCast.setOnClickListener(new DialogOptionClickListener(castCallback, qualities, which, castSeason, dialog, 9));
                        // The built-in player option also receives position, so it can pick the
                        // episode.
                        easyPlexPlayer2.setOnClickListener(new QualitySelectListener(castCallback, castSeason, position, qualities, which, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(attr);
                        View bt_close = dialog.findViewById(R.id.bt_close);
                        // The close button gets the dialog so it can dismiss it.
                        bt_close.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.ClickDispatcher(dialog, 13));
                        dialog.show();
                        dialog.getWindow().setAttributes(attr);
                    } else {
                        String str2 = ((QualityOption) qualities.get(which)).url;
                        // position serves both as the position argument and as the episode index.
                        // For example, position 1 plays the season's second episode.
                        holder.startPlayback(position, castSeason, castSeason.getEpisodes().get(position), str2);
                    }
                }
                return;
        }
    }
}
