/*
 * Sets headers on each outgoing OkHttp request according to the mode chosen at construction. Mode
 * 0 sends Accept JSON, a package name, a bearer Authorization from PlayerSettings.apiToken and a
 * User-Agent. Any other mode sets only Accept.
 */
package app.api;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.ads2.PlayerSettings;

import app.util.UserAgent;

import java.io.IOException;

public final class HeaderInterceptor implements Interceptor {

    public final int mode;

    public HeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Mode 0 adds the app headers and API token; any other mode only sets Accept.
        switch (mode) {
            case 0:
                // PlayerSettings.apiToken is read on every request, so a changed token applies
                // from the next call onward.
                request = request.newBuilder()
                        .header("Accept", "application/json")
                        .header("packagename","com.example.player")
                        .header("Authorization", "Bearer "+ PlayerSettings.apiToken)
                        .header("User-Agent", UserAgent.getUserAgent())

                        .build();
                break;
            default:
                request = request.newBuilder()
                        .header("Accept", "application/json")
                        .build();
                break;
        }

        return chain.proceed(request);

    }
}
