/*
 * Handles a choice in a list dialog of stream qualities: which is the tapped index into items, and
 * that entry's QualityOption link is what gets played. With a connected cast session the link goes
 * to CommentsController.startCast. Otherwise the player option setting decides between a bottom
 * dialog of player choices and direct play through the ads delegate. The player dialog hands the
 * same handler, items, index and content to each option's listener, so whichever player is picked
 * gets the chosen link.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;

import extractor.AdDialogBuilder;
import app.cast.ui.CommentsController;
import app.cast.ui.IndexedStreamLinkClickListener;
import app.cast.ui.StreamQualityCallback;
import media.EpisodeInfo;
import quality.QualityOption;
import app.model.stream.HomeContent;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.DialogOptionClickListener;

import java.util.ArrayList;

public final class PlayerPickerClickListener implements DialogInterface.OnClickListener
{
    /**
     * handler must be a StreamQualityCallback, target a HomeContent and extra an EpisodeInfo,
     * because onClick casts them that way. kind is stored, but every value takes the single
     * default branch.
     */
    public PlayerPickerClickListener(AdDialogBuilder.ActionPresenter handler, Object target, ArrayList items, Object extra, int position, int kind) {
        this.kind = kind;
        this.owner = handler;
        this.target = target;
        this.items = items;
        this.extra = extra;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        AdDialogBuilder.ActionPresenter handler = this.owner;
        switch(kind) {
            default:
                LinearLayout vlc;
                LinearLayout mxPlayer;
                LinearLayout easyplexPlayer;
                LinearLayout webCast;
                StreamQualityCallback handler2 = (StreamQualityCallback) handler;
                HomeContent content = (HomeContent) target;
                EpisodeInfo episodeInfo2 = (EpisodeInfo) extra;
                CommentsController.AdsDelegate delegate = handler2.handler.delegate;
                CastSession session2 = com.applovin.exoplayer2.e.e.g_2.g(delegate.controller.context);
                // Casting takes precedence over the player setting: with a connected session, the
                // chosen link and the delegate host's link go to the cast path and no player
                // dialog opens.
                if (session2 != null && session2.isConnected()) {
                    CommentsController.startCast(delegate.controller, content, ((QualityOption) items.get(which)).link, session2, delegate.host.link, episodeInfo2);
                } else if (delegate.controller.settings.getSettings().getPlayerOption() == 1) {
                    final Dialog dialog = new Dialog(delegate.controller.context);
                    WindowManager.LayoutParams lp2 = com.applovin.impl.mediation.j_2.d(0, com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.k(dialog, lp2);
                    // These layout fields take effect only once the params are applied to the
                    // window after show(): the dialog sits at the bottom and fills the screen.
                    lp2.gravity = Gravity.BOTTOM;
                    lp2.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                    lp2.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                    vlc = dialog.findViewById(R.id.vlc);
                    mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    webCast = dialog.findViewById(R.id.webCast);
                    // Every option gets the index which, so all four resolve the same entry of
                    // items; only the easyplexPlayer option also gets the episode and position.
                    vlc.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(handler2, items, which, content, dialog, 10));
                    mxPlayer.setOnClickListener(new MultiActionClickListener(handler2, items, which, content, dialog, 12));
                    webCast.setOnClickListener(new DialogOptionClickListener(handler2, items, which, content, dialog, 14));
                    easyplexPlayer.setOnClickListener(new IndexedStreamLinkClickListener(handler2, content, episodeInfo2, position, items, which, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp2);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp2);
                } else {
                    // Direct play also passes position, which the cast path does not use.
                    CommentsController.AdsDelegate.playDirect(delegate, content, episodeInfo2, position, ((QualityOption) items.get(which)).link);
                }
        }
    }

    public final int kind;
    public final AdDialogBuilder.ActionPresenter owner;
    public final Object target;
    public final ArrayList items;
    public final Object extra;
    public final int position;
}
