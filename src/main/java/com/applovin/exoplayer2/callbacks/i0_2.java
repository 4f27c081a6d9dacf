package com.applovin.exoplayer2.callbacks;

import app.ui.actions.SettingsDialog;
import app.ui.actions.SettingsItem;

import app.ui.ChannelsAdapter;

import android.content.Context;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import net.lingala.zip4j.ZipFile;

import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import app.ads2.SubtitleDownloadTask;

import net.lingala.zip4j.model.FileHeader;

import app.model.link.StreamLink;

import io.sentry.w1_2;

import java.io.File;

import media.MediaItem2;

import net.lingala.zip4j.exception.ZipException;

import app.player.callbacks.AssUnzipConsumerAlt;
import app.player.callbacks.UnzipConsumer;
import app.player.callbacks.VttUnzipConsumer;

import io.reactivex.functions.Action;

import subtitles.SubtitleInfo;

/**
 * Two-object form of the shared callback. c selects the branch where a method has several, and d
 * and e are cast per method.
 */
public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, NativeAd.OnNativeAdLoadedListener,
        ListenerSet.Event, PopupMenu.OnMenuItemClickListener, Action, SubtitleDownloadTask.Listener, OnUserEarnedRewardListener, io.sentry.util.c_2.a_2 {

    public final int c;
    public final Object d;
    public final Object e;

    public i0_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    /**
     * Runs when the subtitle download finishes. A matching entry header takes priority over the
     * subtitle's format.
     */
    @Override
    public final void onDownloaded(File file) throws ZipException {
        EasyPlexMainPlayer.SubtitleDownloadListener downloadListener = (EasyPlexMainPlayer.SubtitleDownloadListener) this.d;
        SubtitleInfo subtitleInfo = (SubtitleInfo) this.e;
        Log.d("TAG", "file download completed");
        ZipFile unzipEvent = new ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = downloadListener.this$0;
        FileHeader fileHeader = unzipEvent.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        if (fileHeader != null) {
            unzipEvent.removeFile(fileHeader);
        } else if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("vtt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new VttUnzipConsumer(downloadListener, file));
        } else if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("ass")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new AssUnzipConsumerAlt(downloadListener, file));
        } else if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("srt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new UnzipConsumer(downloadListener, file, 1));
        } else {
            // A missing or unrecognised format only shows a toast; the downloaded file is not
            // processed.
            Toast.makeText(context, R.string.cannot_load_subs, 0).show();
        }
    }

    @Override
    public final void accept(Object object) {
        // 7 forwards to n_2.d. Any other code records the envelope as a NETWORK_ERROR in the
        // client report recorder.
        switch (this.c) {
            case 7:
                io.sentry.n_2.d((io.sentry.n_2) this.d, (File) this.e, (io.sentry.hints.f_2) object);
                return;
            default: {
                io.sentry.transport.b_2.b_3 sendTask = (io.sentry.transport.b_2.b_3) this.d;
                w1_2 envelope = (w1_2) this.e;
                sendTask.this$0.e.getClientReportRecorder().b(io.sentry.clientreport.e_2.NETWORK_ERROR, envelope);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object object) {
        // 0 forwards to a_2.G. Any other code treats obj as the listener, d as the EventTime and e
        // as the Exception.
        switch (this.c) {
            case 0:
                a_2.G((b_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e, (b_2) object);
                return;
            default:
                ((AnalyticsListener) object).D((AnalyticsListener.EventTime) this.d, (Exception) this.e);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SettingsDialog.ItemActionListener listener = (SettingsDialog.ItemActionListener) this.d;
        SettingsItem item = (SettingsItem) this.e;
        // The click is consumed even when no listener is set.
        if (listener != null) {
            listener.onAction(menuItem.getItemId(), item);
        }
        return true;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        UnifiedAdmobNative.a((UnifiedAdmobNative) this.d, (UnifiedNativeCallback) this.e, nativeAd);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((EpisodeDetailsActivity) this.d).loadStreams((StreamLink) this.e);
    }

    @Override
    public final void run() {
        ChannelsAdapter.EpisodeListHolder.WatchlistObserver observer = (ChannelsAdapter.EpisodeListHolder.WatchlistObserver) this.d;
        MediaItem2 mediaItem = (MediaItem2) this.e;
        // val$d is the enclosing holder, and its adapter's repository stores the item.
        observer.val$d.this$0.repository.mediaDao.store(mediaItem);
    }
}
