/*
 * Handles a tap on one entry of a season's stream list and decides how that stream is played. It
 * first resets the shared static PlayerSettings request values and fills them from the chosen
 * stream. It then takes the first route that applies, in this order: an embed page, link
 * resolution through AdDialogBuilder, a connected cast session, a player-chooser bottom sheet, or
 * direct in-app playback. The tapped position indexes getStreams() of the season given at
 * construction. The adapter reached through the holder's dialogs field supplies the context, the
 * settings and the resolver slot.
 */
package app.ads.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.visitor.AccountUtils;
import episodes.EpisodeItem;
import episodes.Season;
import extractor.AdDialogBuilder;
import app.ads2.PlayerSettings;
import app.ui.ActionClickListener4;
import app.ui.listeners.PlayerChooserClickListener;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;
import android.view.ViewGroup;
import android.view.Gravity;

public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {

    public final EpisodeAdapter.AnimeAdItemHolder episodeCallback;
    public final Season episodeSource;
    public final CastSession castSession;
    public final int dialogPosition;

    public EpisodeSourceClickListener(final int dialogPosition, final CastSession castSession, final Season season, final EpisodeAdapter.AnimeAdItemHolder dialog) {
        this.episodeCallback = dialog;
        this.episodeSource = season;
        this.castSession = castSession;
        this.dialogPosition = dialogPosition;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int position) {
        final int dialogPosition = this.dialogPosition;
        final EpisodeAdapter.AnimeAdItemHolder episodeCallback = this.episodeCallback;
        final Season episodeSource = this.episodeSource;
        final CastSession castSession = this.castSession;
        // Header and user agent go into static PlayerSettings fields only when non-empty. A stream
        // without them clears what an earlier pick stored, the cookie included.
        PlayerSettings.header = null;
        PlayerSettings.userAgent = null;
        PlayerSettings.streamCookie = null;
        if (episodeSource.getStreams().get(position).getHeader() != null && !episodeSource.getStreams().get(position).getHeader().isEmpty()) {
            PlayerSettings.header = episodeSource.getStreams().get(position).getHeader();
        }
        if (episodeSource.getStreams().get(position).getUserAgent() != null && !episodeSource.getStreams().get(position).getUserAgent().isEmpty()) {
            PlayerSettings.userAgent = episodeSource.getStreams().get(position).getUserAgent();
        }
        // The route checks run in a fixed order, so a stream flagged as both embed and resolvable
        // opens in EmbedActivity and is never resolved, and casting is only tried for streams that
        // are neither.
        final EpisodeItem episodeItem = episodeSource.getStreams().get(position);
        // Only a value of exactly 1 selects the embed screen; any other value falls through to the
        // next check.
        if (episodeItem.getEmbed() == 1) {
            final Intent intent = new Intent(episodeCallback.dialogs.context, EmbedActivity.class);
            intent.putExtra("link", episodeSource.getStreams().get(position).getLink());
            episodeCallback.dialogs.context.startActivity(intent);
        }
        else if (episodeSource.getStreams().get(position).getResolvable() == 1) {
            // For this route the cast session is looked up again from the shared CastContext, not
            // taken from the field. CastQualityCallback receives whichever session is current when
            // resolution starts, which may be null.
            final CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            final EpisodeAdapter dialogs = episodeCallback.dialogs;
            // A new resolver replaces the adapter's previous one on every pick, so the listener
            // attached below belongs only to this tap.
            dialogs.resolver = new AdDialogBuilder(dialogs.context);
            // settingsKey is static and is only written when a resolver key exists and the
            // extractor key is not empty; otherwise it keeps whatever value an earlier pick left
            // there.
            if (dialogs.settingsProvider.getSettings().getResolverKey() != null && !AccountUtils.isExtractorKeyEmpty(dialogs.settingsProvider)) {
                AdDialogBuilder.settingsKey = androidx.appcompat.app.m_2.k(dialogs.settingsProvider, dialogs.resolver);
            }
            AdDialogBuilder.agent = PlayerSettings.extractorAgent;
            final AdDialogBuilder resolver = dialogs.resolver;
            // The listener is attached before resolveLink starts, so the resolver has a receiver
            // for its result. It is given the position and the season so it can continue with the
            // same stream.
            resolver.listener = new CastQualityCallback(position, currentCastSession, episodeSource, episodeCallback);
            resolver.resolveLink(episodeSource.getStreams().get(position).getLink());
        }
        else if (castSession != null && castSession.isConnected()) {
            episodeCallback.castStream(episodeSource, castSession, episodeSource.getStreams().get(position).getLink());
        }
        else if (episodeCallback.dialogs.settingsProvider.getSettings().getPlayerChooser() == 1) {
            final EpisodeAdapter dialogs2 = episodeCallback.dialogs;
            final Context context = dialogs2.context;
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
            // The sheet opens fully instead of peeking.
            BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.show();
            // The current window attributes are copied so that only gravity and size change: the
            // sheet is anchored at the bottom and fills the width and height.
            final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            attributes.copyFrom(bottomSheetDialog.getWindow().getAttributes());
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            final View viewById = (LinearLayout)bottomSheetDialog.findViewById(R.id.vlc);
            final LinearLayout linearLayout = (LinearLayout)bottomSheetDialog.findViewById(R.id.mxPlayer);
            final LinearLayout linearLayout2 = (LinearLayout)bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            final View viewById2 = (LinearLayout)bottomSheetDialog.findViewById(R.id.webCast);
            // Each player row gets its own listener with the same position and season. Only the
            // easyplexPlayer row also receives dialogPosition.
            viewById.setOnClickListener((View.OnClickListener)new ActionClickListener4(episodeCallback, episodeSource, position, bottomSheetDialog, 1));
            linearLayout.setOnClickListener((View.OnClickListener)new ItemActionClickListener(position, 1, bottomSheetDialog, episodeSource, episodeCallback));
            viewById2.setOnClickListener((View.OnClickListener)new PlayerChooserClickListener(position, 4, episodeCallback, episodeSource, bottomSheetDialog));
            linearLayout2.setOnClickListener((View.OnClickListener)new ItemClickListener(dialogPosition, position, bottomSheetDialog, episodeSource, episodeCallback));
            // The attributes are applied after each show() call, so the full-screen bottom layout
            // is what is in effect once the sheet is visible.
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(attributes);
            bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener((View.OnClickListener)new app.ui.listeners.DialogDismissClickListener2(bottomSheetDialog, 0));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(attributes);
        }
        else {
            // Default route: in-app playback with dialogPosition, the season, the chosen
            // EpisodeItem and its link.
            final String link = episodeSource.getStreams().get(position).getLink();
            episodeCallback.playStream(dialogPosition, episodeSource, episodeSource.getStreams().get(position), link);
        }
    }
}
