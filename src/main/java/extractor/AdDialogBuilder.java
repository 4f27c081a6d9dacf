package extractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import quality.QualityOption;
import timber.log.Timber;

/**
 * The link resolver: turns the link of a supported host into the direct streams it offers. It
 * fetches the link (with the configured User-Agent); a media answer is the one stream, a page
 * gives each video source it names, labelled by its label or resolution. The result reaches the
 * presenter on the main thread, or onError when the link fails or names no stream. Callers set
 * the configuration statics and the presenter under the names their code gives them.
 */
public class AdDialogBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Pattern SOURCE_TAG = Pattern.compile("<source\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*[\"']([^\"']*)[\"']");
    private static final Pattern MEDIA_URL = Pattern.compile("https?://[^\"'\\s<>]+?\\.(?:mp4|m3u8|mkv|webm)(?:\\?[^\"'\\s<>]*)?",
            Pattern.CASE_INSENSITIVE);

    public static String apiKey, key, appKey, settingsKey, resolverKey, resolverConfig, resolverValue, settingValue;
    public static String configValue, options, dialogOptions, playerConfig, instance, token, userToken, baseUrl;
    public static String userAgent, agent, theme, themeColor, title;
    public static String adUnitId, adUnitKey, adId, adAppId, adType, adConfig, sharedAd;

    public final Context context;
    public ActionPresenter listener, callback, actionListener, qualitySelectListener;

    public AdDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Receives the resolved streams. The result method has a name per caller; each default hands
     * the call on to the next name, so an implementer overrides the one its code uses. multiple is
     * true when there is more than one stream to choose from. Callback, ResolveCallback and
     * ActionPresenter are the names callers give the one presenter, so each is also the others.
     */
    public interface Callback {
        default void onLinksReady(ArrayList<QualityOption> streams, boolean multiple) {
            onSuccess(streams, multiple);
        }

        default void onSuccess(ArrayList<QualityOption> streams, boolean multiple) {
            onResult(streams, multiple);
        }

        default void onResult(ArrayList<QualityOption> streams, boolean multiple) {
            onStreamsFetched(streams, multiple);
        }

        default void onStreamsFetched(ArrayList<QualityOption> streams, boolean multiple) {
            onLinksResolved(streams, multiple);
        }

        default void onLinksResolved(ArrayList<QualityOption> streams, boolean multiple) {
            onSources(streams, multiple);
        }

        default void onSources(ArrayList<QualityOption> streams, boolean multiple) {
            onQualitiesReady(streams, multiple);
        }

        default void onQualitiesReady(ArrayList<QualityOption> streams, boolean multiple) {
            onQualitiesLoaded(streams, multiple);
        }

        default void onQualitiesLoaded(ArrayList<QualityOption> streams, boolean multiple) {
            onStreamsLoaded(streams, multiple);
        }

        default void onStreamsLoaded(ArrayList<QualityOption> streams, boolean multiple) {
            onLinksLoaded(streams, multiple);
        }

        default void onLinksLoaded(ArrayList<QualityOption> streams, boolean multiple) {
            onTaskCompleted(streams, multiple);
        }

        default void onTaskCompleted(ArrayList<QualityOption> streams, boolean multiple) {
        }

        void onError();
    }

    public interface ResolveCallback extends Callback {
    }

    public interface ActionPresenter extends ResolveCallback {
    }

    /** Resolves url and reports to the presenter that is set. */
    public void resolve(String url) {
        ActionPresenter presenter = listener != null ? listener : callback != null ? callback
                : actionListener != null ? actionListener : qualitySelectListener;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<QualityOption> streams = fetch(url);
            main.post(() -> {
                if (streams.isEmpty()) {
                    presenter.onError();
                } else {
                    presenter.onLinksReady(streams, streams.size() > 1);
                }
            });
        }).start();
    }

    public void resolveLink(String url) {
        resolve(url);
    }

    public void find(String url) {
        resolve(url);
    }

    public void show(String url) {
        resolve(url);
    }

    public void extract(String url) {
        resolve(url);
    }

    public void open(String url) {
        resolve(url);
    }

    public void loadAd(String url) {
        resolve(url);
    }

    /** The streams the link offers; none when it can't be fetched. */
    private static ArrayList<QualityOption> fetch(String url) {
        ArrayList<QualityOption> streams = new ArrayList<>();
        String agentHeader = userAgent != null ? userAgent : agent;
        Request.Builder request = new Request.Builder().url(url);
        if (agentHeader != null && !agentHeader.isEmpty()) {
            request.header("User-Agent", agentHeader);
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            MediaType type = response.body() == null ? null : response.body().contentType();
            if (!response.isSuccessful() || response.body() == null) {
                return streams;
            }
            if (type != null && (type.type().equals("video") || type.subtype().contains("mpegurl"))) {
                streams.add(option("Normal", url));
                return streams;
            }
            String page = response.body().string();
            Matcher tag = SOURCE_TAG.matcher(page);
            while (tag.find()) {
                String src = null;
                String label = null;
                Matcher attribute = ATTRIBUTE.matcher(tag.group());
                while (attribute.find()) {
                    String name = attribute.group(1).toLowerCase();
                    if (name.equals("src")) {
                        src = attribute.group(2);
                    } else if (name.equals("label") || name.equals("res") || name.equals("size")) {
                        label = attribute.group(2);
                    }
                }
                HttpUrl source = src == null ? null : response.request().url().resolve(src);
                if (source != null) {
                    streams.add(option(label != null ? label : "Normal", source.toString()));
                }
            }
            if (streams.isEmpty()) {
                Matcher media = MEDIA_URL.matcher(page);
                while (media.find()) {
                    streams.add(option("Normal", media.group()));
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            Timber.d("Link not resolved: %s", e.getMessage());
        }
        return streams;
    }

    private static QualityOption option(String label, String url) {
        QualityOption option = new QualityOption();
        option.label = label;
        option.quality = label;
        option.name = url;
        option.url = url;
        option.link = url;
        return option;
    }
}
