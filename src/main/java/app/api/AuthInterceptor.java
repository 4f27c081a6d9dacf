/*
 * Adds a fixed bearer Authorization header, decoded from a Base64 literal, and an Accept header
 * asking for JSON to every request that passes through the OkHttp chain. The mode set at
 * construction only picks how the header name is written, and both branches send the same two
 * headers.
 */
package app.api;

import android.util.Base64;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class AuthInterceptor implements Interceptor {

    /**
     * 0 selects the literal header name, and any other value selects the decoded name.
     */
    public final int mode;

    public AuthInterceptor(int mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Both modes add the encoded authorization header; mode 0 uses a literal header name,
        // the other mode decodes the header name as well.
        switch (mode) {
            case 0: {
                // Request.Builder.header replaces an existing header of the same name instead of
                // adding a second one.
                request = request.newBuilder()
                        .header("Authorization", new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", Base64.DEFAULT)))
                        .header("Accept", "application/json")
                        .build();
                break;
            }
            default: {
                String headerName = new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                String headerValue = new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs"
                        .getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                request = request.newBuilder()
                        .header(headerName, headerValue)
                        .header("Accept", "application/json")
                        .build();
                break;
            }
        }

        // Requests are immutable, so the rebuilt copy is the one passed on down the chain.
        return chain.proceed(request);

    }
}
