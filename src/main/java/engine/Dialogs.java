/*
 * Runs every download through one process-wide instance tied to the application context.
 * addDownload builds a record, names its file and calls start, which either parks it until an
 * unmetered network or marks it running and queues fetch on a two-thread pool; fetch streams the
 * body to disk, resuming from the file's length with a Range header. items is the record list,
 * running maps each id to its live HTTP call so pause and delete can cancel it, and changed posts
 * a copy of items and, on state changes, saves it as JSON.
 */
package engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.branodex.ui.downloadmanager.core.exception.HttpException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import downloadui.DownloadParams;
import model.DownloadItem;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The download engine: fetches each added file into its folder on a background thread, keeps
 * progress and state (saved across restarts), and pauses, resumes and deletes downloads.
 */
public final class Dialogs {
    private static final String STORE = "downloads";
    /**
     * Rebuilt whenever a caller's application context differs from the stored one.
     */
    private static Dialogs instance;

    public final Context context;
    /** Every download, newest last; updated as they progress. */
    public final MutableLiveData<List<DownloadItem>> downloads = new MutableLiveData<>();
    /**
     * Copy-on-write so the UI thread, the pool threads and the JSON save can iterate while another
     * thread adds or removes.
     */
    private final List<DownloadItem> items = new CopyOnWriteArrayList<>();
    /**
     * Holds only calls in flight; the two-argument remove drops an entry only while it still maps
     * to the same call, so an old fetch ending cannot remove a newer call for the same id.
     */
    private final Map<String, Call> running = new ConcurrentHashMap<>();
    private final SharedPreferences store;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Gson gson = new Gson();

    private Dialogs(Context context) {
        this.context = context.getApplicationContext();
        this.store = this.context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        List<DownloadItem> saved = gson.fromJson(store.getString(STORE, "[]"), new TypeToken<List<DownloadItem>>() { }.getType());
        for (DownloadItem item : saved) {
            // A download that was running when the app stopped continues when it is resumed.
            if (item.statusCode == DownloadItem.STATUS_RUNNING || item.statusCode == DownloadItem.STATUS_PENDING) {
                item.statusCode = DownloadItem.STATUS_PAUSED;
            }
            items.add(item);
        }
        downloads.postValue(new ArrayList<>(items));
    }

    public static synchronized Dialogs getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Dialogs(context);
        }
        return instance;
    }

    /** Adds a download for the params and starts it. */
    public DownloadItem addDownload(DownloadParams params) {
        DownloadItem item = new DownloadItem();
        item.id = UUID.randomUUID().toString();
        item.url = params.url;
        item.referer = params.referer;
        item.userAgent = params.userAgent;
        item.dirPath = params.dirPath.toString();
        // Named before the record is added, so isTaken does not match the new record against
        // itself.
        item.fileName = fileName(params);
        item.title = params.title;
        item.mediaId = params.mediaId;
        item.mediaType = params.mediaType;
        item.episodeId = params.episodeId;
        item.unmeteredConnectionsOnly = Boolean.TRUE.equals(params.unmeteredConnectionsOnly);
        item.dateAdded = System.currentTimeMillis();
        items.add(item);
        start(item);
        return item;
    }

    public DownloadItem getDownload(String id) {
        for (DownloadItem item : items) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    public void pauseDownload(String id) {
        DownloadItem item = getDownload(id);
        if (item != null && !item.isFinished()) {
            // Status changes before the cancel so fetch sees a non-running status and does not
            // record the cancel as an error.
            item.statusCode = DownloadItem.STATUS_PAUSED;
            Call call = running.remove(id);
            if (call != null) {
                call.cancel();
            }
            changed(true);
        }
    }

    public void resumeDownload(String id) {
        DownloadItem item = getDownload(id);
        // Running and finished downloads are ignored, so resuming a running one does not start a
        // second fetch; the kept partial file lets fetch continue with a Range header.
        if (item != null && (item.statusCode == DownloadItem.STATUS_PAUSED
                || item.statusCode == DownloadItem.STATUS_WAITING_FOR_NETWORK || item.statusCode == DownloadItem.STATUS_ERROR)) {
            start(item);
        }
    }

    /** Removes the downloads, and their files too when withFile is set. */
    public void deleteDownloads(String[] ids, boolean withFile) {
        for (String id : ids) {
            DownloadItem item = getDownload(id);
            if (item == null) {
                continue;
            }
            // Marked paused before the cancel for the same reason as in pauseDownload; a fetch
            // still finishing keeps its own reference, but the record is gone from items.
            item.statusCode = DownloadItem.STATUS_PAUSED;
            Call call = running.remove(id);
            if (call != null) {
                call.cancel();
            }
            items.remove(item);
            if (withFile) {
                item.getFile().delete();
            }
        }
        // One save for the whole batch, even when no id matched.
        changed(true);
    }

    /** Starts again the downloads that waited for an allowed network. */
    public void rescheduleDownloads() {
        for (DownloadItem item : items) {
            if (item.statusCode == DownloadItem.STATUS_WAITING_FOR_NETWORK) {
                start(item);
            }
        }
    }

    private void start(DownloadItem item) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Example: an unmetered-only download on mobile data waits without using a pool thread;
        // with no ConnectivityManager it is treated as unmetered and starts.
        if (item.unmeteredConnectionsOnly && connectivity != null && connectivity.isActiveNetworkMetered()) {
            item.statusCode = DownloadItem.STATUS_WAITING_FOR_NETWORK;
            changed(true);
            return;
        }
        item.statusCode = DownloadItem.STATUS_RUNNING;
        item.error = null;
        changed(true);
        executor.execute(() -> fetch(item));
    }

    private void fetch(DownloadItem item) {
        File file = item.getFile();
        // Example: 3145728 bytes already on disk send Range: bytes=3145728-.
        long offset = file.exists() ? file.length() : 0;
        Request.Builder request;
        try {
            // OkHttp rejects a malformed URL here with IllegalArgumentException, which becomes a
            // failed download carrying its message.
            request = new Request.Builder().url(item.url);
        } catch (IllegalArgumentException e) {
            item.statusCode = DownloadItem.STATUS_ERROR;
            item.error = e.getMessage();
            changed(true);
            return;
        }
        if (item.referer != null) {
            request.header("Referer", item.referer);
        }
        if (item.userAgent != null) {
            request.header("User-Agent", item.userAgent);
        }
        if (offset > 0) {
            request.header("Range", "bytes=" + offset + "-");
        }
        Call call = client.newCall(request.build());
        running.put(item.id, call);
        // One paused while it waited for a thread stops here; one paused later has its call cancelled.
        if (item.statusCode != DownloadItem.STATUS_RUNNING) {
            running.remove(item.id, call);
            return;
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx reply goes to the same catch as a network failure, recorded as HTTP
                // plus the code.
                throw new HttpException(response.message(), response.code());
            }
            // Only 206 means the server honoured the Range; a 200 resends the whole file, so it is
            // rewritten from the start and the count resets to 0.
            boolean append = offset > 0 && response.code() == 206;
            ResponseBody body = response.body();
            item.downloadedBytes = append ? offset : 0;
            // Example: offset 1000 and a 4000-byte body give 5000; an unknown length gives -1.
            item.totalBytes = body.contentLength() < 0 ? -1 : item.downloadedBytes + body.contentLength();
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    item.downloadedBytes += read;
                    // Progress is posted per 8 KB read without saving; postValue hands only the
                    // latest pending value to the main thread.
                    changed(false);
                }
            }
            item.totalBytes = item.downloadedBytes;
            item.statusCode = DownloadItem.STATUS_SUCCESS;
        } catch (IOException e) {
            // A pause or delete already changed the status and cancelled the call, so the
            // exception from the aborted read is not reported as an error.
            if (item.statusCode == DownloadItem.STATUS_RUNNING && !call.isCanceled()) {
                item.statusCode = DownloadItem.STATUS_ERROR;
                item.error = e instanceof HttpException ? "HTTP " + ((HttpException) e).responseCode : e.getMessage();
            }
        } finally {
            running.remove(item.id, call);
        }
        changed(true);
    }

    /** Tells the observers; saves the list when a download's state changed. */
    private void changed(boolean save) {
        if (save) {
            // The whole list is written as JSON under one key; apply saves asynchronously.
            store.edit().putString(STORE, gson.toJson(new ArrayList<>(items))).apply();
        }
        downloads.postValue(new ArrayList<>(items));
    }

    /** The params' file name, with the URL's extension when it has none, made unique unless replacing. */
    private String fileName(DownloadParams params) {
        // Example: no name and a last segment clip.mp4 give download.mp4; a name already
        // containing a dot keeps its own extension.
        String name = params.fileName == null || params.fileName.isEmpty() ? "download" : params.fileName;
        String path = Uri.parse(params.url).getLastPathSegment();
        // lastIndexOf above 0 skips a segment whose only dot leads it, such as .hidden.
        if (!name.contains(".") && path != null && path.lastIndexOf('.') > 0) {
            name += path.substring(path.lastIndexOf('.'));
        }
        File dir = new File(params.dirPath.getPath());
        if (Boolean.TRUE.equals(params.replaceFile)) {
            new File(dir, name).delete();
            return name;
        }
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        String extension = name.substring(base.length());
        // Example: if clip.mp4 exists or another record reserved it, the name becomes clip
        // (1).mp4, then clip (2).mp4, until one is free.
        for (int n = 1; new File(dir, name).exists() || isTaken(dir, name); n++) {
            name = base + " (" + n + ")" + extension;
        }
        return name;
    }

    private boolean isTaken(File dir, String name) {
        for (DownloadItem item : items) {
            // Checks records whose file may not exist yet, comparing folders as paths parsed from
            // the stored URI strings.
            if (name.equals(item.fileName) && dir.equals(new File(Uri.parse(item.dirPath).getPath()))) {
                return true;
            }
        }
        return false;
    }
}
