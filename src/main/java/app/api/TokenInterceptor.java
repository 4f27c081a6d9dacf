/*
 * Attaches the signed-in user's credentials to each outgoing request, reading the current access
 * token from the AccountManager on every call.
 */
package app.api;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.ads2.PlayerSettings;

import managers.AccountManager;

import app.util.UserAgent;

import java.io.IOException;

public final class TokenInterceptor implements Interceptor {

    @NonNull
    public final AccountManager tokenProvider;

    public TokenInterceptor(@NonNull AccountManager tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @NonNull
    @Override
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        final String tokenType = "Bearer";
        // The token is fetched per request, so a token saved after sign-in is used on the very
        // next call.
        final String accessToken = tokenProvider.getAuthToken().getAccessToken();
        // When a token exists, "abc" becomes "Authorization: Bearer abc", plus the token and
        // User-Agent headers. With no token the request goes out unchanged.
        if (accessToken != null) {
            builder.header("Authorization", tokenType + ' ' + accessToken).header("token", PlayerSettings.apiToken)
                    .header("User-Agent", UserAgent.getUserAgent());

        }
        return chain.proceed(builder.build());
    }
}
