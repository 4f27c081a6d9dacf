package app.ads2;

import android.os.AsyncTask;
import android.util.Log;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a subtitle archive from the URL given to execute into the file at path, then hands
 * the file to the listener on the main thread. A failed download is logged and the listener is
 * not called.
 */
public final class SubtitleDownloadTask extends AsyncTask<String, Void, File> {

    /** Receives the downloaded archive. */
    public interface OnDownloadListener {
        void onDownloaded(File file) throws ZipException;
    }

    public final String path;
    public final OnDownloadListener listener;

    public SubtitleDownloadTask(String path, OnDownloadListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(path);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (IOException e) {
            Log.e("SubtitleDownloadTask", "Subtitle download failed", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        try {
            listener.onDownloaded(file);
        } catch (ZipException e) {
            Log.e("SubtitleDownloadTask", "Subtitle archive unreadable", e);
        }
    }
}
