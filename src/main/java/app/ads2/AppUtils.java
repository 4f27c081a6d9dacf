/*
 * Static helpers shared by the screens: toasts, Glide image loads, dp sizes, count and time text,
 * the device's Android id, folder sizes, window and toolbar set-up, details-screen ads, text
 * sharing, and launching a stream in another app or in the app's own player. The only mutable
 * state is counter. PlayerSettings supplies the backend base URL for the header logo and the
 * User-Agent handed to external apps. Most public methods are aliases that pass their arguments
 * unchanged to one worker, so changing a worker changes every alias: openWith for external apps,
 * loadBanners for screen ads, formatTime for time text, and getDeviceId for ids.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.File;
import java.util.Locale;

import app.databinding.DetailScreenBinding;
import app.databinding.MovieDetailsBinding;
import app.databinding.MovieDetailsBinding2;
import app.databinding.StreamingDetailsBinding;
import app.settings.SettingsResponse;
import media.MediaItem2;
import settings.SettingsProvider;
import android.view.Gravity;

/**
 * The app's shared helpers: toasts, images, sizes and text formats, the device id, window set-up,
 * and the hand-off of a stream to an external app.
 *
 * The stream sheet offers VLC, MX Player, Web Video Caster and the app's own player, and the
 * download sheet ADM and 1DM. The screens reach the launchers under many names with the same
 * arguments (context, stream URL, the item, its settings); each name below starts the app that
 * its callers' buttons name, any video app of the user's choice where they name none. The apps get
 * the stream's User-Agent from PlayerSettings, which the screens set just before; an app that is
 * not installed opens its store page instead.
 */
public final class AppUtils {
    /**
     * Each launch intent is pinned to one of these package names; the same name becomes the
     * store-page id when that app is missing.
     */
    private static final String VLC = "org.videolan.vlc";
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    private static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";
    private static final String ADM = "com.dv.adm";
    private static final String ONE_DM = "idm.internet.download.manager";

    /** Interstitials shown since the last reset; opening an IronSource interstitial resets it. */
    public static int counter;

    /**
     * Only static members, so no instances are made.
     */
    private AppUtils() {
    }

    // ---- messages ----

    /** Observes the data for the owner while the dialog is up; dismissing it removes the observer. */
    public static <T> void observeWhileShown(Dialog dialog, LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer) {
        // The observer is tied to the owner's lifecycle, so it also stops when the owner is
        // destroyed; the dismiss listener removes it earlier, when the dialog goes away.
        data.observe(owner, observer);
        // This replaces any dismiss listener the dialog already had.
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
    }

    public static void showToast(Context context, String text) {
        // Toast.makeText needs a thread with a Looper, so callers on background threads must post
        // here first.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String text) {
        // Same short toast as showToast; messages and errors look alike.
        showToast(context, text);
    }

    public static void showError(Context context, String text) {
        showToast(context, text);
    }

    // ---- casting ----

    /**
     * Loads a link on the Cast device's client as one autoplaying item with its title, optional
     * subtitle and image; with no client nothing is loaded (false).
     */
    public static boolean castLink(RemoteMediaClient client, String title, String subtitle, String image, String url) {
        // With no connected client nothing is sent, and the false result lets the caller react.
        if (client == null) {
            return false;
        }
        // Episodes are also sent with the movie media type; the receiver shows title and subtitle
        // from these keys.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        if (subtitle != null) {
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        }
        if (image != null) {
            metadata.addImage(new WebImage(Uri.parse(image)));
        }
        // The URL serves as the content id; the stream is marked buffered and no content type is
        // set.
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        // A new one-item queue starting at item 0, position 0, with no custom data; autoplay
        // starts it as soon as it loads.
        client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
        return true;
    }

    // ---- images ----

    /** Loads url into view, cropped to fill it; a null url leaves the placeholder state. */
    public static void loadImage(Context context, ImageView view, String url) {
        // Glide ties the request to the context's lifecycle. asBitmap decodes only a still frame.
        // DiskCacheStrategy.ALL keeps both the source and the cropped result, so rebinding the
        // same URL into a list row is served from cache.
        Glide.with(context).asBitmap().load(url).centerCrop()
                .transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /**
     * Same crop, crossfade and cache as loadImage.
     */
    public static void loadImageFromUrl(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadAvatar(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** Shows the backend's logo in a screen's header. */
    public static void setupHeader(Context context, ImageView view) {
        // The path is appended as is, so baseUrl must end with a slash: a base ending in "api/"
        // gives "api/image/logo".
        loadImage(context, view, PlayerSettings.baseUrl + "image/logo");
    }

    // ---- sizes ----

    public static int dpToPx(Context context, int dp) {
        // applyDimension returns a float and the cast truncates: 10 dp at a density of 2.625 gives
        // 26.25, so 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dp(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getItemSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static boolean isRtl(Locale locale) {
        // Decided by the locale's script, not by the current view's layout direction.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    // ---- text formats ----

    /** A count in short form: 950, 1.2K, 3.4M. */
    public static String formatCount(int count) {
        // Values below 1000, negatives included, come back as plain digits: 950 gives "950".
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            // One decimal, rounded half up: 1250 gives "1.3K". Locale.US keeps the dot as the
            // separator on any device language.
            return String.format(Locale.US, "%.1fK", count / 1000f);
        }
        // 3,400,000 gives "3.4M"; there is no larger unit.
        return String.format(Locale.US, "%.1fM", count / 1000000f);
    }

    public static String formatNumber(int count) {
        return formatCount(count);
    }

    /** Milliseconds as H:MM:SS, or MM:SS under an hour; remaining time is marked with a leading "-". */
    public static String formatTime(long millis, boolean remaining) {
        // Negative input clamps to 0, and partial seconds are dropped: 59,999 ms gives 59 s.
        long seconds = Math.max(millis, 0L) / 1000L;
        long hours = seconds / 3600L;
        // With an hour or more, minutes are padded to two digits: 3,725,000 ms is 3725 s, so
        // "1:02:05". Under an hour, 125,000 ms gives "02:05", and minutes may exceed 59 only in
        // that branch's absence.
        String text = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L)
                : String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
        // The sign is only a prefix on the formatted time; the value itself is never negative.
        return remaining ? "-" + text : text;
    }

    public static String formatDuration(int millis, boolean remaining) {
        // The int widens to long, so inputs up to Integer.MAX_VALUE (about 596 hours) format
        // without overflow.
        return formatTime(millis, remaining);
    }

    /**
     * The argument is read as milliseconds, as in formatTime: 90,000 gives "01:30".
     */
    public static String formatSize(int millis, boolean remaining) {
        return formatTime(millis, remaining);
    }

    public static String formatBytes(int millis, boolean remaining) {
        return formatTime(millis, remaining);
    }

    public static String formatFileSize(int millis, boolean remaining) {
        return formatTime(millis, remaining);
    }

    /**
     * The score of the four rating bars of the review dialog: their mean. The flag comes from the
     * callers and does not change the result.
     */
    public static float averageScore(float first, float second, float third, float fourth, boolean flag) {
        // A plain mean of the four bars: 4, 3, 5 and 4 give 4.0.
        return (first + second + third + fourth) / 4f;
    }

    public static float sumProgress(float first, float second, float third, float fourth, boolean flag) {
        return averageScore(first, second, third, fourth, flag);
    }

    public static float computeRating(float first, float second, float third, float fourth, boolean flag) {
        return averageScore(first, second, third, fourth, flag);
    }

    public static float calculateRating(float first, float second, float third, float fourth, boolean flag) {
        return averageScore(first, second, third, fourth, flag);
    }

    public static float calculateTotal(float first, float second, float third, float fourth, boolean flag) {
        return averageScore(first, second, third, fourth, flag);
    }

    // ---- device and files ----

    /** This device's id, stored with each resume and download record to tell devices apart. */
    public static String getDeviceId(Context context) {
        // ANDROID_ID, which on Android 8 and later differs per app signing key and per user, and
        // changes after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getUserId(Context context) {
        // Returns the same value as getDeviceId, as the other id aliases below do, so records
        // keyed by any of them compare equal.
        return getDeviceId(context);
    }

    public static String getAccountId(Context context) {
        return getDeviceId(context);
    }

    public static String getUserKey(Context context) {
        return getDeviceId(context);
    }

    public static String getDownloadTag(Context context) {
        return getDeviceId(context);
    }

    public static String getFileId(Context context) {
        return getDeviceId(context);
    }

    /** Bytes in the folder and its subfolders; 0 for a missing folder. */
    public static long getFolderSize(File folder) {
        // A null or nonexistent path counts as 0 bytes.
        if (folder == null || !folder.exists()) {
            return 0L;
        }
        // A plain file counts its own length, which ends the recursion at the leaves.
        if (folder.isFile()) {
            return folder.length();
        }
        long size = 0L;
        // listFiles returns null on an I/O error or denied access; such a folder then counts as 0
        // rather than failing.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Recursion depth follows the folder nesting.
                size += getFolderSize(file);
            }
        }
        return size;
    }

    /** The file path of a file URI (the player takes it as the subtitle source); other URIs as they are. */
    public static String getPathFromUri(Context context, Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    public static String resolveUri(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    public static String getFileSize(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /** True while the device has a connection, so a list can be loaded again. */
    public static boolean shouldRefresh(Context context) {
        // getSystemService may return null, which is treated as no connection.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Connected means a network link exists; it says nothing about whether the backend is
        // reachable.
        return info != null && info.isConnected();
    }

    // ---- window and toolbar ----

    /** Draws the screen behind a transparent status bar. */
    public static void prepareWindow(Activity activity) {
        // The transparent color shows only because the layout flags below let content draw under
        // the bar.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces the whole flag set. LAYOUT_STABLE keeps insets fixed when
        // bars toggle, and LAYOUT_FULLSCREEN lays content under the status bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setupWindow(Activity activity) {
        prepareWindow(activity);
    }

    public static void initWindow(Activity activity) {
        prepareWindow(activity);
    }

    /** Hides (or, with hide false, shows) the status and navigation bars after delayMillis. */
    public static void hideSystemUi(Activity activity, boolean hide, int delayMillis) {
        // Posted on the main looper, so it may be called from any thread. It runs after the delay
        // even if the activity has finished by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            View decor = activity.getWindow().getDecorView();
            // Hiding uses immersive sticky, so a swipe shows the bars only briefly. Showing sets
            // LAYOUT_STABLE alone, which clears every other flag, including the fullscreen layout
            // that prepareWindow set.
            decor.setSystemUiVisibility(hide
                    ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }, delayMillis);
    }

    public static void hideSystemUi(Activity activity) {
        // Hides at once.
        hideSystemUi(activity, true, 0);
    }

    public static void showOverlay(Activity activity, boolean hide, int delayMillis) {
        hideSystemUi(activity, hide, delayMillis);
    }

    public static void applyFullscreen(Activity activity, boolean hide, int delayMillis) {
        hideSystemUi(activity, hide, delayMillis);
    }

    public static void configureWindow(Activity activity, boolean hide, int delayMillis) {
        hideSystemUi(activity, hide, delayMillis);
    }

    /** The backend's screen setting: 1 keeps the screen out of screenshots and recordings. */
    public static void applyScreenSettings(int setting, Activity activity) {
        // Any other value, 0 included, clears the flag, so a screen reused after a setting change
        // does not keep it.
        if (setting == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void applyTheme(int setting, Activity activity) {
        applyScreenSettings(setting, activity);
    }

    /** The toolbar becomes the screen's action bar, without the app title. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        // setSupportActionBar throws when the window already has an action bar, so the activity's
        // theme must come without one.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // Guards against the null the support library returns when no bar is set.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        setupToolbar(activity, toolbar);
    }

    public static void setupAppBar(AppCompatActivity activity, View appBar, Toolbar toolbar) {
        setupToolbar(activity, toolbar);
    }

    // ---- ads ----

    /**
     * Loads the settings' Unity interstitial for a details screen; its listener shows it once it
     * has loaded. screenAd is the screen's own ad object, which the screen loads itself.
     */
    public static void loadInterstitial(SettingsProvider settings, AppCompatActivity activity, Object screenAd) {
        // The load is asynchronous; this returns at once, and the show happens later from the
        // listener, which receives the activity and settings for that.
        UnityAds.load(settings.getSettings().getUnityInterstitialId(), new UnityAdsLoadListener(activity, settings));
    }

    public static void setupAds(SettingsProvider settings, AppCompatActivity activity, Object screenAd) {
        loadInterstitial(settings, activity, screenAd);
    }

    public static void prepareAds(SettingsProvider settings, AppCompatActivity activity, Object screenAd) {
        loadInterstitial(settings, activity, screenAd);
    }

    public static void loadBannerAd(SettingsProvider settings, AppCompatActivity activity, Object screenAd) {
        loadInterstitial(settings, activity, screenAd);
    }

    /**
     * Loads the banner and native ads of a details screen into that screen's ad containers: the
     * Unity banner when the settings name its placement, the AdMob banner when AdMob is enabled, the
     * MAX native ad when it is enabled and has a unit. Exactly one binding is given, the one of the
     * activity's own screen; the listeners show or hide the containers by the activity's type.
     */
    public static void loadBanners(SettingsProvider settings, AppCompatActivity activity, DetailScreenBinding movieBinding,
                                   MovieDetailsBinding serieBinding, MovieDetailsBinding2 animeBinding,
                                   StreamingDetailsBinding streamingBinding) {
        // The settings are read once, and each of the three ads below is decided independently, so
        // a screen may get all, some or none.
        SettingsResponse config = settings.getSettings();
        // The Unity banner uses a fixed 320 by 50 size.
        if (config.getUnityBannerId() != null) {
            BannerView banner = new BannerView(activity, config.getUnityBannerId(), new UnityBannerSize(320, 50));
            banner.setListener(new BannerListener(activity, movieBinding, serieBinding, animeBinding, streamingBinding));
            // Exactly one binding must be non-null: with none, pick returns null and addView
            // cannot run. The chosen container differs by screen, such as the movie screen's
            // header layout or the streaming screen's banner container.
            pick(movieBinding != null ? movieBinding.headerLayout : null, serieBinding != null ? serieBinding.overlayLayout : null,
                    animeBinding != null ? animeBinding.layoutRelative : null, streamingBinding != null ? streamingBinding.bannerContainer : null)
                    .addView(banner);
            // The banner is attached to its container before loading, so it appears in place once
            // the load finishes.
            banner.load();
        }
        // Needs both the enabled flag set to 1 and a unit id; either alone loads nothing.
        if (config.getAdmobEnabled() == 1 && config.getAdmobUnit() != null) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(config.getAdmobUnit());
            adView.setAdListener(new AdFailureListener(activity, movieBinding, serieBinding, animeBinding, streamingBinding));
            pick(movieBinding != null ? movieBinding.favoriteFrame : null, serieBinding != null ? serieBinding.trailerContainer : null,
                    animeBinding != null ? animeBinding.framePlayer : null, streamingBinding != null ? streamingBinding.adContainer : null)
                    .addView(adView);
            // Each call sends a new request for this view.
            adView.loadAd(new AdRequest.Builder().build());
        }
        // No view is added here; the loader and all four bindings go to NativeAdListener.
        if (config.getMaxNativeEnabled() == 1 && config.getMaxNativeUnit() != null) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(config.getMaxNativeUnit(), activity);
            loader.setNativeAdListener(new NativeAdListener(loader, activity, movieBinding, serieBinding, animeBinding, streamingBinding));
            loader.loadAd();
        }
    }

    public static void loadNativeAd(SettingsProvider settings, AppCompatActivity activity, DetailScreenBinding movieBinding,
                                    MovieDetailsBinding serieBinding, MovieDetailsBinding2 animeBinding,
                                    StreamingDetailsBinding streamingBinding) {
        loadBanners(settings, activity, movieBinding, serieBinding, animeBinding, streamingBinding);
    }

    public static void setupBanners(SettingsProvider settings, AppCompatActivity activity, DetailScreenBinding movieBinding,
                                    MovieDetailsBinding serieBinding, MovieDetailsBinding2 animeBinding,
                                    StreamingDetailsBinding streamingBinding) {
        loadBanners(settings, activity, movieBinding, serieBinding, animeBinding, streamingBinding);
    }

    public static void bindAds(SettingsProvider settings, AppCompatActivity activity, DetailScreenBinding movieBinding,
                               MovieDetailsBinding serieBinding, MovieDetailsBinding2 animeBinding,
                               StreamingDetailsBinding streamingBinding) {
        loadBanners(settings, activity, movieBinding, serieBinding, animeBinding, streamingBinding);
    }

    /** The one container of the four that the screen has. */
    private static ViewGroup pick(ViewGroup movie, ViewGroup serie, ViewGroup anime, ViewGroup streaming) {
        // Returns the first non-null container in the order movie, serie, anime, streaming: with
        // only the anime binding given, its framePlayer or layoutRelative is chosen.
        return movie != null ? movie : serie != null ? serie : anime != null ? anime : streaming;
    }

    /** Shows the settings' Unity interstitial; the two counts are passed on by its load listener. */
    public static void showAd(Activity activity, int successCount, int failureCount, SettingsProvider settings) {
        // No show listener is given, so completion and failure of this show report nothing back.
        UnityAds.show(activity, settings.getSettings().getUnityInterstitialId(), null);
    }

    /** Shows the Unity ad of the primary placement, or of the secondary one when no primary is set. */
    public static void showUnityAd(Activity activity, String primary, String secondary, SettingsProvider settings) {
        // Only null falls back to secondary; an empty primary is still used.
        UnityAds.show(activity, primary != null ? primary : secondary, null);
    }

    // ---- sharing ----

    /** Shares an anime or series item ("anime" or "serie") as a text message. */
    public static void handleMediaClick(Activity activity, MediaItem2 media, SettingsProvider settings, String type) {
        // The item link's path is the type then the id, so type "serie" and id 42 end it with
        // "/serie/42". The parsed Uri objects are joined as their string forms.
        String text = "Seen  '" + media.getName() + "' on " + settings.getSettings().getAppName()
                + "  yet ?" + Uri.parse("https://app.example/" + type + "/" + media.getId())
                + " -  Install the application via " + Uri.parse(settings.getSettings().getAppUrl());
        share(activity, text);
    }

    /** Shares a stream link as a text message. */
    public static void shareEpisodeStream(Context context, String url, Object item, Object settings) {
        share(context, url);
    }

    private static void share(Context context, String text) {
        // Plain ACTION_SEND with no chooser: the system picks or asks. The intent has no new-task
        // flag, so the context should be an activity. If no app takes plain text,
        // ActivityNotFoundException is not caught here.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    // ---- external apps ----

    /**
     * Opens url in the app of packageName (any app that plays video when null), with the stream's
     * User-Agent; when that app is missing, its store page.
     */
    private static void openWith(Context context, String packageName, String url, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A null mimeType, as the download launchers pass, leaves the intent matched by URL alone.
        intent.setDataAndType(Uri.parse(url), mimeType);
        // The same header bundle goes under two extra keys, so a receiving app can read whichever
        // key it knows.
        Bundle headers = new Bundle();
        headers.putString("User-Agent", PlayerSettings.userAgent);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        // The chooser path has no store fallback, since no single app is asked for.
        if (packageName == null) {
            context.startActivity(Intent.createChooser(intent, null));
            return;
        }
        // Pinning the package makes startActivity throw ActivityNotFoundException when that app is
        // absent, which leads to the store branch.
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback opens the store page of the same package whose launch failed, using the
            // market scheme with packageName as its id.
            Intent store = new Intent(Intent.ACTION_VIEW);
            androidx.activity.f_2.j("market://details?id=" + packageName, store, context, store);
        }
    }

    /** VLC. */
    public static void startVlcPlayer(Context context, String url, Object item, Object settings) {
        openWith(context, VLC, url, "video/*");
    }

    /** MX Player. */
    public static void startMxPlayer(Context context, String url, Object item, Object settings) {
        openWith(context, MX_PLAYER, url, "video/*");
    }

    /** Web Video Caster. */
    public static void startWebCaster(Context context, String url, Object item, Object settings) {
        openWith(context, WEB_VIDEO_CASTER, url, "video/*");
    }

    /**
     * Same launch with the URL last; reorders the arguments and forwards.
     */
    public static void startWebCaster(Context context, Object item, Object settings, String url) {
        startWebCaster(context, url, item, settings);
    }

    /** The player sheet for a link: VLC, MX Player, Web Video Caster or the app's player. */
    public static void showPlayerSheet(Context context, String url, Object item, Object settings, Runnable appPlayer) {
        android.app.Dialog dialog = new android.app.Dialog(context);
        WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, com.applovin.impl.adview.a0_2.c(dialog, 1, com.branodex.R.layout.dialog_bottom_stream, false));
        androidx.appcompat.widget.d_2.k(dialog, params);
        // Bottom gravity and full width and height take effect only when applied to the window
        // after show.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Each button launches first and then dismisses, so the sheet closes even though the
        // launched app takes the screen.
        dialog.findViewById(com.branodex.R.id.vlc).setOnClickListener(v -> {
            startVlcPlayer(context, url, item, settings);
            dialog.dismiss();
        });
        dialog.findViewById(com.branodex.R.id.mxPlayer).setOnClickListener(v -> {
            startMxPlayer(context, url, item, settings);
            dialog.dismiss();
        });
        dialog.findViewById(com.branodex.R.id.webCast).setOnClickListener(v -> {
            startWebCaster(context, url, item, settings);
            dialog.dismiss();
        });
        dialog.findViewById(com.branodex.R.id.easyplexPlayer).setOnClickListener(v -> {
            // The app's own player comes from the caller, because the sheet alone cannot build a
            // playback request.
            appPlayer.run();
            dialog.dismiss();
        });
        dialog.findViewById(com.branodex.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Applied after show, when the dialog's window exists with its final decor, so these
        // attributes win over the theme's size.
        dialog.getWindow().setAttributes(params);
    }

    /** Any installed app that plays video, the user's choice. */
    private static void startAnyPlayer(Context context, String url) {
        // No package, so openWith shows the chooser and never the store page.
        openWith(context, null, url, "video/*");
    }

    /** ADM: (context, url, item, settings, episode or null, whether it is an episode). */
    public static void startAdmDownload(Context context, String url, Object item, Object settings, Object episode, boolean isEpisode) {
        // With no MIME type, the intent carries only the URL, so the download app matches by link.
        openWith(context, ADM, url, null);
    }

    /** 1DM, same arguments as startAdmDownload. */
    public static void playDownload(Context context, String url, Object item, Object settings, Object episode, boolean isEpisode) {
        openWith(context, ONE_DM, url, null);
    }

    /** 1DM under the download options dialog's other name. */
    public static void openStream(Context context, String url, Object item, Object settings, Object episode, boolean isEpisode) {
        // The six-argument openStream goes to 1DM, while the four-argument overload further down
        // goes to VLC; the argument count decides.
        playDownload(context, url, item, settings, episode, isEpisode);
    }

    // VLC under the callers' other names.

    /** The movie screen's player sheet names VLC's row so. */
    public static void playMovieStream(Context context, String url, Object item, Object settings) {
        // Every method in this group forwards to startVlcPlayer with the same arguments.
        startVlcPlayer(context, url, item, settings);
    }

    public static void startEpisodeVlcPlayer(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void openVlcPlayer(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void play(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void playEpisode(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void playEpisodeAlt(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void playEpisodeStream(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void playMovieAd(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void playSeasonStream(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void launchEpisodeStream(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void launchMovieStream(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void openDetailsStream(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void openMovieSource(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void openEpisodeLink(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void openEpisodeStream(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    /**
     * The four-argument overload: VLC, unlike the six-argument openStream above.
     */
    public static void openStream(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void startStream(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void startCastPlayer(Context context, String url, Object item, Object settings) {
        // Opens the VLC package; no Cast device is involved, for which castLink is the path.
        startVlcPlayer(context, url, item, settings);
    }

    public static void startEpisodePlayer(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void startQualityPlayer(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    public static void startSeasonPlayerAlt(Context context, String url, Object item, Object settings) {
        startVlcPlayer(context, url, item, settings);
    }

    // MX Player under the callers' other names.

    public static void castEpisode(Context context, String url, Object item, Object settings) {
        // Opens the MX Player package, not a Cast device.
        startMxPlayer(context, url, item, settings);
    }

    public static void downloadEpisode(Context context, String url, Object item, Object settings) {
        // The four-argument downloadEpisode opens MX Player; the six-argument overload below goes
        // to ADM.
        startMxPlayer(context, url, item, settings);
    }

    public static void openSeasonStream(Context context, String url, Object item, Object settings) {
        startMxPlayer(context, url, item, settings);
    }

    public static void playMedia(Context context, String url, Object item, Object settings) {
        startMxPlayer(context, url, item, settings);
    }

    public static void playMedia(Context context, Object item, Object settings, String url) {
        // Same as playMedia above with the URL last.
        startMxPlayer(context, url, item, settings);
    }

    public static void playSeasonLink(Context context, String url, Object item, Object settings) {
        startMxPlayer(context, url, item, settings);
    }

    public static void startDetailsStream(Context context, String url, Object item, Object settings) {
        startMxPlayer(context, url, item, settings);
    }

    public static void startRewardPlayer(Context context, String url, Object item, Object settings) {
        startMxPlayer(context, url, item, settings);
    }

    public static void startMediaStream(Context context, String url, Object item, Object settings) {
        startMxPlayer(context, url, item, settings);
    }

    public static void streamEpisode(Context context, String url, Object item, Object settings) {
        startMxPlayer(context, url, item, settings);
    }

    public static void streamMedia(Context context, String url, Object item, Object settings) {
        startMxPlayer(context, url, item, settings);
    }

    // Web Video Caster under the callers' other names.

    public static void downloadMedia(Context context, String url, Object item, Object settings) {
        // Opens Web Video Caster despite the download in its name.
        startWebCaster(context, url, item, settings);
    }

    public static void openEpisodeSource(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void openSourceWith(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void playEpisodeAd(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void playEpisodeItem(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void playEpisodeLink(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void playMediaLink(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void playStream(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void playStream(Context context, Object item, Object settings, String url) {
        // Same as playStream above with the URL last.
        startWebCaster(context, url, item, settings);
    }

    public static void startExternalPlayer(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void startEpisodeMxPlayer(Context context, String url, Object item, Object settings) {
        // Opens Web Video Caster, not the MX package its name mentions.
        startWebCaster(context, url, item, settings);
    }

    public static void startEpisodeStream(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void startMovieStream(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void startMovieStream(Context context, Object item, Object settings, String url) {
        startWebCaster(context, url, item, settings);
    }

    public static void startSeasonPlayer(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void startStreamPlayer(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    public static void streamSeason(Context context, String url, Object item, Object settings) {
        startWebCaster(context, url, item, settings);
    }

    // ADM under the callers' other names (the download sheet).

    public static void downloadStream(Context context, String url, Object item, Object settings, Object episode, boolean isEpisode) {
        startAdmDownload(context, url, item, settings, episode, isEpisode);
    }

    public static void downloadStream(Context context, String url, Object item, Object settings) {
        // Without episode data: null episode and false.
        startAdmDownload(context, url, item, settings, null, false);
    }

    public static void downloadEpisode(Context context, String url, Object item, Object settings, Object episode, boolean isEpisode) {
        startAdmDownload(context, url, item, settings, episode, isEpisode);
    }

    public static void downloadEpisodeStream(Context context, String url, Object item, Object settings) {
        // Marked as an episode but with no episode object.
        startAdmDownload(context, url, item, settings, null, true);
    }

    public static void openEpisodeLink(Context context, String url, Object item, Object settings, Object episode, boolean isEpisode) {
        // The six-argument openEpisodeLink goes to ADM; the four-argument one above goes to VLC.
        startAdmDownload(context, url, item, settings, episode, isEpisode);
    }

    public static void openQualitySheet(Context context, String url, Object item, Object settings, Object episode, boolean isEpisode) {
        startAdmDownload(context, url, item, settings, episode, isEpisode);
    }

    public static void handleEpisodeLink(Context context, String url, Object item, Object settings, Object episode, boolean isEpisode) {
        startAdmDownload(context, url, item, settings, episode, isEpisode);
    }

    // The callers' names that tell no app: any video app, the user's choice.

    public static void launchDetailsStream(Context context, String url, Object item, Object settings) {
        // This group shows the system chooser for any video app, with no store fallback.
        startAnyPlayer(context, url);
    }

    public static void launchSeasonStream(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void openLink(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void openMediaLink(Context context, Object item, Object settings, String url) {
        // The URL comes last in this overload; it alone is passed on.
        startAnyPlayer(context, url);
    }

    public static void openMediaStream(Context context, Object item, Object settings, String url) {
        startAnyPlayer(context, url);
    }

    public static void openResolvedEpisodeLink(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void openSeasonEpisodeLink(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void openSeasonSource(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void openSource(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void openStreamSelector(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void openMovieStream(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void playMediaStream(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void playMovie(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void playMovie(Context context, Object item, Object settings, String url) {
        // Same as playMovie above with the URL last.
        startAnyPlayer(context, url);
    }

    public static void playMovieLink(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void playEpisodeDetails(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void playSeasonEpisode(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void playStreamSource(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void playStreaming(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void startEpisode(Context context, String url, Object item, Object settings) {
        // Shows the chooser; the app's own player is reached through startPlayer or
        // EpisodeAdapter.startEpisode.
        startAnyPlayer(context, url);
    }

    public static void startEpisodeMediaStream(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void startMedia(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void startMediaPlayer(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void startSeasonEpisode(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void startSeasonStream(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void startStreaming(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void startVideoStream(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    public static void watchMediaStream(Context context, String url, Object item, Object settings) {
        startAnyPlayer(context, url);
    }

    /**
     * Plays one link in the app's own player (named by class name: the player screens depend on
     * this class): a request holding the link, its title, poster and quality label.
     */
    public static void startPlayer(Context context, String url, String title, String poster,
                                   SettingsProvider settings, String quality) {
        // The target is named by a string, so renaming or moving the player activity is not caught
        // at compile time and fails at run time with ActivityNotFoundException.
        Intent intent = new Intent().setClassName(context, "com.branodex.ui.player.activities.EasyPlexMainPlayer");
        // Type "0", where EpisodeAdapter passes "1" or "anime". The quality label sits in the
        // third slot, which EpisodeAdapter fills with the episode's overview, and the link in the
        // sixth. Every other slot is null.
        intent.putExtra("easyplex_media_key", playback.PlaybackRequest.create(null, null, quality, "0", title, url,
                poster, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null));
        context.startActivity(intent);
    }

    /** Plays one source of a title in the app's own player, with the title's name and poster. */
    public static void startPlayer(Context context, media.MediaItem2 media, String url, streams.StreamSource source) {
        // The source's server name serves as the quality label; settings are passed as null.
        startPlayer(context, url, media.getTitle(), media.getPosterPath(), null, source.getServer());
    }

    /**
     * Opens the details screen of a title known by its id and type ("serie" the series screen,
     * else the movie screen) as a link that ends with the id, then shows the loaded interstitial.
     */
    public static void openDetails(Activity activity, Integer id, String title, String type,
                                   com.applovin.mediation.ads.MaxInterstitialAd interstitial, Integer titleId) {
        // Only the exact text "serie" opens the series screen; any other type, null or "anime"
        // included, opens the movie screen.
        String screen = "serie".equals(type) ? "com.branodex.ui.seriedetails.SerieDetailsActivity"
                : "com.branodex.ui.moviedetails.MovieDetailsActivity";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("details://" + type + "/" + id))
                .setClassName(activity, screen));
        // Shown straight after the launch and only when already loaded; otherwise it is skipped
        // and nothing is loaded here.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.showAd();
        }
    }
}
