/*
 * RxJava observer for a stream lookup that decides how to play a media item once the response
 * arrives. If the unavailable flag is set it shows a toast. If the quality chooser is on, it lists
 * every server in a dialog. Otherwise it sets the global header and user agent from the item and
 * tries, in order, the embed screen, the extractor, a connected cast session, a player-choice
 * sheet and direct playback. Errors, completion and subscription are ignored, so a failed lookup
 * shows nothing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ads2.PlayerSettings;
import extractor.AdDialogBuilder;
import media.MediaItem2;
import app.model.stream.HomeContent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.listeners.DetailsDialogClickListener;

import com.google.android.gms.cast.framework.Session;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;
import android.view.ViewGroup;

public final class StreamResponseObserver implements Observer {

    public final Dialogs.DialogCallbacks callbacks;
    public final MediaItem2 item;
    /** The episode card the lookup is for (the callbacks under the name the player listeners read). */
    public final EpisodeListAdapter2.EpisodeViewHolder holder;

    public StreamResponseObserver(Dialogs.DialogCallbacks dialogCallbacks, MediaItem2 mediaItem) {
        this.callbacks = dialogCallbacks;
        this.item = mediaItem;
        // The cast means the callbacks passed in must be an EpisodeListAdapter2.EpisodeViewHolder,
        // or construction throws ClassCastException.
        this.holder = (EpisodeListAdapter2.EpisodeViewHolder) dialogCallbacks;
    }


    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onError(@NotNull Throwable e) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onNext(@NotNull Object value) {
        HomeContent response = (HomeContent) value;
        // Only the first data entry is consulted. An empty data list makes this throw.
        if (response.getData().get(0).getUnavailable() == 1) {
            Dialogs dialogs = this.callbacks.dialogs;
            Toast.makeText(dialogs.context, dialogs.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        } else {
            Dialogs dialogs2 = this.callbacks.dialogs;
            if (dialogs2.settings.getSettings().getQualityChooser() == 1) {
                // One label per video, taken from its server value, in the same order as the
                // videos list.
                String[] servers = new String[response.getData().get(0).getVideos().size()];
                for (int i = 0; i < response.getData().get(0).getVideos().size(); i++) {
                    servers[i] = String.valueOf(response.getData().get(0).getVideos().get(i).getServer());
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialogs2.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // The item listener gets the whole response and the item, so the tapped row index
                // maps back to the video at that position.
                builder.setItems(servers, new StreamOptionClickListener(this, response, this.item));
                builder.show();
            } else {
                // Header and user agent are global player settings. Null or empty values clear the
                // previous ones, and an earlier pick's cookie is cleared too.
                PlayerSettings.header = null;
                PlayerSettings.userAgent = null;
                PlayerSettings.streamCookie = null;
                if (this.item.getHeader() != null && !this.item.getHeader().isEmpty()) {
                    PlayerSettings.header = this.item.getHeader();
                }
                if (this.item.getUserAgent() != null && !this.item.getUserAgent().isEmpty()) {
                    PlayerSettings.userAgent = this.item.getUserAgent();
                }
                String str = this.item.getLink();
                // currentId is recorded before routing, so it is set no matter which branch plays
                // the item.
                dialogs2.currentId = this.item.getId();
                // Here embed is a string compared to "1", while extract below is an int flag.
                if (this.item.getEmbed().equals("1")) {
                    Intent embedIntent = new Intent(dialogs2.context, EmbedActivity.class);
                    embedIntent.putExtra("link", str);
                    dialogs2.context.startActivity(embedIntent);
                } else if (this.item.getExtract() == 1) {
                    // The extractor is given the first video's link from the response, not the
                    // item's own link that the other branches use.
                    String link = response.getData().get(0).getVideos().get(0).getLink();
                    AdDialogBuilder builder2 = new AdDialogBuilder(dialogs2.context);
                    // The callback is attached before extract, so the extraction result is
                    // delivered to QualityPickerCallback2 for this item.
                    builder2.callback = new QualityPickerCallback2(this.callbacks, this.item);
                    builder2.extract(link);
                } else {
                    // A connected cast session takes priority over the player chooser and passes
                    // the item's link to startCast.
                    Session session = com.applovin.exoplayer2.e.e.g_2.g(dialogs2.context);
                    if (session != null && session.isConnected()) {
                        Dialogs.DialogCallbacks.startCast(this.callbacks, this.item, this.item.getLink());
                    } else if (dialogs2.settings.getSettings().getPlayerChooser() == 1) {
                        Dialog progressDialog1 = new Dialog(dialogs2.context);
                        WindowManager.LayoutParams lp1 = com.applovin.impl.mediation.j_2.d(0,
                                com.applovin.impl.adview.a0_2.c(progressDialog1, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.k(progressDialog1, lp1);
                        lp1.gravity = Gravity.BOTTOM;
                        // The sheet spans the screen and sits at
                        // the bottom.
                        lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc1 = progressDialog1.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = progressDialog1.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlexPlayer = progressDialog1.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = progressDialog1.findViewById(R.id.webCast);
                        vlc1.setOnClickListener(new DetailsDialogClickListener(this, this.item, progressDialog1, 3));
                        mxPlayer.setOnClickListener(new GenericClickListener(0, this, this.item, progressDialog1));
                        webCast.setOnClickListener(new AdSourceClickListener(this, this.item, progressDialog1, 0));
                        easyPlexPlayer.setOnClickListener(new app.home.ActionClickListener(1, this, this.item, progressDialog1));
                        progressDialog1.show();
                        progressDialog1.getWindow().setAttributes(lp1);

                        progressDialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(progressDialog1, 0));
                        progressDialog1.show();
                        progressDialog1.getWindow().setAttributes(lp1);

                    } else {
                        // With no cast session and no chooser, the item's own link is played
                        // directly.
                        Dialogs.DialogCallbacks.playLink(this.callbacks, this.item, this.item.getLink());
                    }
                }
            }
        }
    }
}
