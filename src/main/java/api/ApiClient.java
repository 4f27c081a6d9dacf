package api;

import app.ads2.PlayerSettings;
import app.api.ApiService;
import app.api.AuthInterceptor;
import app.api.HeaderInterceptor;
import app.api.TokenInterceptor;

import managers.AccountManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds ApiService over Retrofit and OkHttp (RxJava 2 calls, Gson bodies) for the three servers
 * the app calls: its backend at PlayerSettings.baseUrl, the movie-database API at movieDbBaseUrl
 * and the subtitle search at subtitlesBaseUrl. Each base URL is a setting that defaults to this
 * machine; the start and the tests point them at the server they run.
 */
public final class ApiClient {
    public static String movieDbBaseUrl = "http://127.0.0.1:8080/tmdb/";
    public static String subtitlesBaseUrl = "http://127.0.0.1:8080/subs/";

    private static ApiService client;
    private static String clientBaseUrl;

    private ApiClient() {
    }

    /** The backend with the app's headers and token, built again only when the base URL changes. */
    public static synchronized ApiService getClient() {
        if (client == null || !PlayerSettings.baseUrl.equals(clientBaseUrl)) {
            clientBaseUrl = PlayerSettings.baseUrl;
            client = create(clientBaseUrl, new HeaderInterceptor(0));
        }
        return client;
    }

    /** The backend calls that act for the signed-in user carry that user's token as well. */
    public static ApiService createAuthenticated(AccountManager accountManager) {
        return create(PlayerSettings.baseUrl, new HeaderInterceptor(0), new TokenInterceptor(accountManager));
    }

    public static ApiService createMovieDb() {
        return create(movieDbBaseUrl, new HeaderInterceptor(1));
    }

    public static ApiService createSubtitles() {
        return create(subtitlesBaseUrl, new AuthInterceptor(0));
    }

    public static ApiService create(String baseUrl, Interceptor... interceptors) {
        OkHttpClient.Builder http = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            http.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(http.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
