package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import app.visitor.AccountUtils;
import quality.QualityOption;
import lists.EpisodeListAdapter;
import playback.StreamEpisode;
import episodes.EpisodeItem;
import extractor.AdDialogBuilder;
import util.StreamSettings;

import java.util.ArrayList;

/**
 * Dialog item-click handler with three modes picked by type. Type 0 expects a DownloadViewHolder
 * and a nullable CastSession in arg0 and arg1. Type 1 expects a StreamSourceCallback and a
 * QualityOption list. Any other type expects an EpisodeViewHolder.ResolverCallback and a QualityOption
 * list. A mismatch throws ClassCastException.
 */
public final class StreamItemClickListener implements DialogInterface.OnClickListener {

    public final int index;
    public final StreamEpisode streams;
    public final int type;
    public final Object arg1;
    public final Object arg0;
    public StreamItemClickListener(Object arg0, StreamEpisode streams, Object arg1, int index, int type) {
        this.type = type;
        this.arg0 = arg0;
        this.streams = streams;
        this.arg1 = arg1;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0: {
                EpisodeAdapter.DownloadViewHolder holder = (EpisodeAdapter.DownloadViewHolder) arg0;
                CastSession castSession = (CastSession) arg1;
                int index = this.index;
                StreamEpisode streams = this.streams;
                StreamEpisode season = streams;
                // Referer and user agent are written into the shared StreamSettings only when
                // non-empty. A video without them keeps whatever an earlier selection left there.
                if (((EpisodeItem) season.getVideos().get(i)).getReferer() != null && !((EpisodeItem) season.getVideos().get(i)).getReferer().isEmpty()){
                    StreamSettings.referer = ((EpisodeItem) season.getVideos().get(i)).getReferer();
                }
                if (((EpisodeItem) season.getVideos().get(i)).getUserAgent() != null && !((EpisodeItem) season.getVideos().get(i)).getUserAgent().isEmpty()){
                    StreamSettings.userAgent = ((EpisodeItem) season.getVideos().get(i)).getUserAgent();
                }

                // Check order decides the path: embed flag, then resolver flag, then a connected
                // cast session, then the player-chooser setting, and only then direct playback.
                if (((EpisodeItem) season.getVideos().get(i)).getEmbed() == 1){
                    Intent openLink = new Intent(holder.outer.context, EmbedActivity.class);
                    openLink.putExtra("link", ((EpisodeItem) season.getVideos().get(i)).getLink());
                    holder.outer.context.startActivity(openLink);

                }
                else
                if (((EpisodeItem) season.getVideos().get(i)).getNeedsResolver() == 1){
                    holder.outer.dialogBuilder = new AdDialogBuilder(holder.outer.context);
                    // Hosts config reaches the resolver only when a hosts key exists and the
                    // settings check does not report it disabled.
                    if (holder.outer.settings.getSettings().getHostsKey() != null && !AccountUtils.isExtractorKeyEmpty(holder.outer.settings)){
                        AdDialogBuilder.configValue = androidx.appcompat.app.m_2.k(holder.outer.settings, holder.outer.dialogBuilder);

                    }
                    // The token is copied into a static field before launch, so StreamSettings
                    // must already hold it.
                    AdDialogBuilder.token = StreamSettings.resolverToken;
                    // The callback keeps the holder, season and picked position so playback can
                    // continue once the link is resolved.
                    holder.outer.dialogBuilder.listener = new StreamSourceCallback(holder, season, i);
                    holder.outer.dialogBuilder.launch(((EpisodeItem) season.getVideos().get(i)).getLink());
                }
                else if (castSession != null && castSession.isConnected()){
                    holder.castStream(season, castSession, ((EpisodeItem) season.getVideos().get(i)).getLink());
                }
                else if (holder.outer.settings.getSettings().getPlayerChooser() == 1){
                    final Dialog dialog = new Dialog(holder.outer.context);
                    WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout web_cast = dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new LocalPlayerClickListener(holder, season, i, dialog, 1));
                    mx.setOnClickListener(new EmbedPlayerClickListener(i, 2, holder, season, dialog));
                    web_cast.setOnClickListener(new WatchAdsListener(holder, season, i, dialog, 0));
                    easyplexPlayer.setOnClickListener(new EasyplexClickListener(holder, season, index, i, dialog));
                    dialog.show();
                    // The layout params are applied after show() so gravity, width and height
                    // reach the displayed window.
                    dialog.getWindow().setAttributes(layoutParams);
                    androidx.fragment.app.a_2.g(dialog, 2, dialog.findViewById(R.id.bt_close), layoutParams);
                }

                else {
                    // The video's own link is passed as the referer argument.
                    String refererI = ((EpisodeItem) season.getVideos().get(i)).getLink();
                    holder.playStream(index,season,(EpisodeItem) season.getVideos().get(i),refererI);
                }

                break;
            }
            case 1:
                // Mode 1: continues after a source list was resolved for a DownloadViewHolder.
                StreamSourceCallback callback = (StreamSourceCallback) arg0;
                StreamEpisode streams1 = this.streams;
                ArrayList $appList = (ArrayList) this.arg1;
                int index1 = this.index;
                EpisodeAdapter.DownloadViewHolder this1 = callback.holder;
                {
                    // A null or disconnected session falls through to the chooser or direct
                    // playback.
                    CastSession castSession = com.applovin.exoplayer2.e.e.g_2.g(this1.outer.context);
                    if (castSession != null && castSession.isConnected()) {
                        this1.castStream(streams1, castSession, ((QualityOption) $appList.get(i)).url);
                    }
                    else if (this1.outer.settings.getSettings().getPlayerChooser() == 1){
                        final Dialog dialog = new Dialog(this1.outer.context);
                        WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                                com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout web_cast = dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new StreamListPlayerClickListener(callback,$appList,i,streams1, dialog,2));
                        mx.setOnClickListener(new MxPlayerClickListener( callback,$appList,i,streams1, dialog,1));
                        web_cast.setOnClickListener(new WebCastListClickListener(callback,$appList,i,streams1, dialog,0));
                        // The Easyplex handler also receives index1, the episode position, besides
                        // the picked entry i.
                        easyplexPlayer.setOnClickListener(new EasyplexListClickListener(callback, streams, index1 , $appList, i, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        View close = dialog.findViewById(R.id.bt_close);
                        close.setOnClickListener(new DismissClickListener(dialog,2));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                    else {
                        String refererI = ((QualityOption) $appList.get(i)).url;
                        // The video comes from position index1 of the episode, while the URL comes
                        // from QualityOption entry i.
                        this1.playStream(index1,streams1,(EpisodeItem) streams1.getVideos().get(index1), refererI);
                    }
                }
                break;
            default: {
                // Any type other than 0 and 1 lands here, on the episode-list path.
                EpisodeListAdapter.EpisodeViewHolder.ResolverCallback resolverCallback = (EpisodeListAdapter.EpisodeViewHolder.ResolverCallback) this.arg0;
                StreamEpisode episode = this.streams;
                ArrayList $appList1 = (ArrayList) this.arg1;
                int i1 = this.index;
                SessionManager sessionManager = CastContext.getSharedInstance().getSessionManager();
                // getCurrentCastSession() may return null when no session exists.
                CastSession castSession = sessionManager.getCurrentCastSession();
                EpisodeListAdapter.EpisodeViewHolder viewHolder = resolverCallback.outer;
                if (castSession != null && castSession.isConnected()) {
                    viewHolder.castStream(episode, castSession, ((QualityOption) $appList1.get(i)).url);
                }
                else if (viewHolder.outer.settings.getSettings().getPlayerChooser() == 1){
                    final BottomSheetDialog dialog = new BottomSheetDialog(viewHolder.outer.context);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // STATE_EXPANDED shows the whole sheet at once instead of its collapsed peek
                    // height.
                    BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // The sheet closes on an outside touch, on back, or through the close button.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();

                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Starting from the window's current attributes means only gravity, width and
                    // height change.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout web_cast = dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new VlcSheetClickListener(resolverCallback, $appList1, i, episode, dialog,5));
                    mx.setOnClickListener(new StreamListPlayerClickListener( resolverCallback,$appList1,i,episode, dialog,5));
                    web_cast.setOnClickListener(new MxPlayerClickListener( resolverCallback,$appList1,i,episode, dialog,4));
                    easyplexPlayer.setOnClickListener(new EasyplexSheetClickListener( resolverCallback,episode,i1,$appList1, i, dialog,2));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    View close = dialog.findViewById(R.id.bt_close);
                    close.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(dialog,11));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                }
                else {
                    String refererI = ((QualityOption) $appList1.get(i)).url;
                    // Direct playback always uses the episode's first video, with the URL taken
                    // from QualityOption entry i.
                    viewHolder.playStream(i1,episode,(EpisodeItem) episode.getVideos().get(0), refererI);
                }
                break;
            }
        }
    }
}
