package model;

import android.net.Uri;

import java.io.File;

/** One download of the download manager: its source, target file, progress and state. */
public final class DownloadItem {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_ERROR = 400;

    public String id;
    public String url;
    public String referer;
    public String userAgent;
    public String fileName;
    /** The folder as a file URI string. */
    public String dirPath;
    public String title;
    public String mediaId;
    public String mediaType;
    public String episodeId;
    public boolean unmeteredConnectionsOnly;
    public long totalBytes = -1;
    public long downloadedBytes;
    public int statusCode = STATUS_PENDING;
    public String error;
    public long dateAdded;

    public File getFile() {
        return new File(Uri.parse(dirPath).getPath(), fileName);
    }

    public boolean isFinished() {
        return statusCode == STATUS_SUCCESS || statusCode == STATUS_ERROR;
    }

    /** Progress in percent, or 0 while the size is unknown. */
    public int getProgress() {
        return totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : 0;
    }
}
