package app.ads;

import android.content.Context;

/** The subtitle list of a screen; its rows' download callbacks unzip the chosen archive there. */
public final class SubtitleFetcher {
    public Context context;

    /** A row's download callback; the unzip consumers reach the list's context through it. */
    public static final class FetchCallback {
        public static int callbackId;
        public SubtitleFetcher fetcher;
    }
}
