package storage;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.branodex.R;

import java.io.File;

/** Knows where downloads are saved: the folder chosen in the download settings, or the app's own. */
public final class StreamResolver {
    public final Context context;

    public StreamResolver(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The download folder as a file URI string. */
    public String getDownloadDir() {
        String chosen = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_key_save_downloads_in), null);
        if (chosen != null) {
            return chosen;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return Uri.fromFile(dir).toString();
    }
}
