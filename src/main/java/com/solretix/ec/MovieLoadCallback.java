/*
 * Holds the settings and live streams for one JSON POST request. configure fills url, timeout,
 * body, format and the Content-Type and Accept headers. SendTask later reads these fields and
 * stores the connection, writer or output stream back into them. SendTask calls onResponse,
 * onStatus and handleError with the reply body, a non-200 status or an I/O failure. Most methods
 * also overwrite the static index with a value derived from seed.
 */
package com.solretix.ec;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class MovieLoadCallback {
    /**
     * Each update stores a remainder by 128, so index stays within -127..127; a negative sum gives
     * a negative remainder under Java's %.
     */
    public static int index = 1;
    public static int seed;
    public String body;
    public HttpsURLConnection connection;
    public HashMap<String, String> headers = new HashMap<>();
    public WatchAdsListener format;
    public OutputStreamWriter writer;
    public ExecutorService executor;
    public int timeout;
    public String url;
    public DataOutputStream outputStream;

    public MovieLoadCallback() {
    }
    
    public void onStatus(final int n) {
        throw null;
    }
    
    // No payload is built; callers always receive null.
    public static byte[] buildPayload(final MovieLoadCallback callback) {
        final int seed = MovieLoadCallback.seed;
        // n is seed + 13, so seed 0 sets index to 13.
        final int n = seed + 14 - 1;
        MovieLoadCallback.index = n % 128;
        final int n2 = n % 2;
        final int n3 = seed ^ 0x25;
        final int n4 = (seed & 0x25) << 1;
        // n3 plus n4 equals seed + 37, and this carry-style sum adds them, so seed 0 leaves index
        // at 37.
        final int n5 = (n3 ^ n4) + ((n3 & n4) << 1);
        MovieLoadCallback.index = n5 % 128;
        final int n6 = n5 % 2;
        return null;
    }
    
    public final void configure(final int timeout, final String url, final String body) {
        final int seed = MovieLoadCallback.seed;
        // The expression reduces to seed + 77, so seed 0 gives index 77.
        final int n = ((seed | 0x4D) << 1) - (~(seed & 0x4D) & (seed | 0x4D));
        MovieLoadCallback.index = n % 128;
        final int n2 = n % 2;
        this.url = url;
        this.format = WatchAdsListener.JSON;
        this.timeout = timeout;
        this.body = body;
        this.headers.put("Content-Type", "application/json");
        this.headers.put("Accept", "application/json");
        // Each call creates a new pool of five threads and replaces the executor field.
        this.executor = Executors.newFixedThreadPool(5);
        final int seed2 = MovieLoadCallback.seed;
        final int n3 = (seed2 ^ 0xB) + ((seed2 & 0xB) << 1);
        MovieLoadCallback.index = n3 % 128;
        final int n4 = n3 % 2;
    }
    
    public void handleError(final IOException ex, final ErrorType errorType) {
        final int seed = MovieLoadCallback.seed;
        // n equals seed + 73, and its parity decides below whether the method returns normally;
        // seed 0 gives 73, which is odd.
        final int n = (0x49 & seed) + (seed | 0x49);
        MovieLoadCallback.index = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
    }
    
    public void onResponse(final String s) {
        throw null;
    }
    
    public void reset() {
        final int n = MovieLoadCallback.seed + 82;
        // n | -1 is -1, so n2 works out to n - 1, which is seed + 81.
        final int n2 = ((n | 0xFFFFFFFF) << 1) - ~n;
        MovieLoadCallback.index = n2 % 128;
        final int n3 = n2 % 2;
    }
}
