/*
 * Wraps an int and two objects so one instance can serve as an Rx Action, a subtitle download
 * listener or an ad reward listener. Each method casts d and e to the types it needs, so only the
 * method matching the constructor arguments can run without a ClassCastException. A finished
 * download is routed to a format-specific unzip consumer. An earned reward loads a stream. The
 * Action stores a media item.
 */
package com.applovin.exoplayer2.a;

import app.ui.ChannelsAdapter;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import net.lingala.zip4j.ZipFile;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import app.ads2.SubtitleDownloadTask;

import net.lingala.zip4j.model.FileHeader;

import app.model.link.StreamLink;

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
public final class i0_2 implements Action, SubtitleDownloadTask.OnDownloadListener, OnUserEarnedRewardListener {

    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Arguments are kept in order, so obj becomes d and obj2 becomes e.
     */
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
        // The listener's outer field supplies the Context used both for the external files
        // directory and for the toast.
        EasyPlexMainPlayer.SubtitleDownloadListener downloadListener = (EasyPlexMainPlayer.SubtitleDownloadListener) this.d;
        SubtitleInfo subtitleInfo = (SubtitleInfo) this.e;
        Log.d("TAG", "file download completed");
        ZipFile unzipEvent = new ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = downloadListener.outer;
        // The header is looked up by the full path "/subs.zip" under the external files directory.
        // If it is found, that entry is removed and no format branch runs.
        FileHeader fileHeader = unzipEvent.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        if (fileHeader != null) {
            unzipEvent.removeFile(fileHeader);
        } else if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("vtt")) {
            // Each format branch reopens the archive at the same external path and passes every
            // header, along with the downloaded file, to a consumer. The equals check is
            // case-sensitive, so "VTT" falls through to the toast.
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
            Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The reward grants playback: the episode activity in d loads the stream for the item in e.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((EpisodeDetailsActivity) this.d).loadStream((MediaItem2) this.e);
    }

    @Override
    public final void run() {
        // The Action casts d to the watchlist observer and e to the item to save.
        ChannelsAdapter.EpisodeListHolder.WatchlistObserver observer = (ChannelsAdapter.EpisodeListHolder.WatchlistObserver) this.d;
        MediaItem2 mediaItem = (MediaItem2) this.e;
        // val$d is the enclosing holder, and its adapter's repository stores the item.
        observer.val$d.outer.repository.mediaDao.store(mediaItem);
    }
}
