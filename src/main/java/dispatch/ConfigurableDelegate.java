/*
 * Bundles unrelated callback, factory and predicate implementations into one class, so a single
 * instance can be handed to any of the listed interfaces. The final int kind, set once in the
 * constructor, is the only state. Methods that switch on it recognise kinds 1, 2, 4, 7, 9, 12 and
 * 15, and every other value falls to that method's default branch; the remaining methods behave
 * the same for every kind. No method calls another except d, which returns createTsExtractors().
 * Many of them cast their argument and make one call on it, or forward to a static helper.
 */
package dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.BundleUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.collect.ImmutableList;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.branodex.EasyPlexApp;

import dialog.DialogTask;
import dialog.Dialogs;
import filters.CharFilter;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import javax.inject.Provider;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import model.Entry;
import model.Record;
import okhttp3.OkHttpClient;
import records.RecordItem;
import records.RecordRepository;
import settings.SettingsScreen;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Implements many single-method interfaces at once; {@code kind} selects the behavior
 * where a method has more than one.
 */
public final class ConfigurableDelegate
        implements
        Provider,
        com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g_2.a_2,
        com.appodeal.ads.segments.c_2,
        com.criteo.publisher.s_2.a_2,
        FeatureManager.Callback,
        ListenerSet.Event,
        Bundleable.Creator,
        Consumer,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        Id3Decoder.FramePredicate,
        ExtractorsFactory,
        LibraryVersionComponent.VersionExtractor,
        DialogMaker.NegativeClickListener,
        AppLovinSdk.SdkInitializationListener,
        Dialogs.Handler,
        Function,
        Predicate,
        EditTextPreference.OnBindEditTextListener,
        Executable,
        io.sentry.util.c_2.a_2 {

    /**
     * Chooses the branch in a(), accept, fromBundle, createExtractors, fromBundle_2 and
     * onCompleted. A value that no switch names, such as 0, selects the default branch in all of
     * them.
     */
    public final int kind;

    public ConfigurableDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind and builds a new OkHttpClient on every call, so two callers never receive the
     * same instance.
     */
    @Override
    public final Object get() {
        return new OkHttpClient();
    }

    @Override
    public final Object a() {
        // Kind 7 returns a fresh single-thread scheduled executor on each call; every other kind
        // forwards to the static n1 helper.
        switch (this.kind) {
            case 7:
                return Executors.newSingleThreadScheduledExecutor();
            default:
                return com.criteo.publisher.s_2.n1();
        }
    }

    @Override
    public final void onBindEditText(EditText it) {
        int i = SettingsScreen.flags;
        // Installs a single CharFilter built with 0 and drops any filters the field already had,
        // because setFilters replaces the whole array.
        it.setFilters(new InputFilter[]{new CharFilter(0)});
    }

    @Override
    public final boolean a(com.appodeal.ads.segments.i_2 segment, Object obj) {
        // Forwards both arguments unchanged to the static d_2.d and returns its answer; kind plays
        // no part.
        return com.appodeal.ads.segments.d_2.d(segment, obj);
    }

    @Override
    public final void accept(Object o) {
        // Kinds 1 and 15 cast the argument to their expected type and call its c(), so a
        // mismatched object throws ClassCastException. Other kinds ignore the argument, including
        // null.
        switch (this.kind) {
            case 1:
                ((com.applovin.exoplayer2.d.g_2.a_2) o).c();
                return;
            case 15:
                ((DrmSessionEventListener.EventDispatcher) o).c();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object apply(Object o) {
        // Casts the argument to RecordItem, which the assignment requires to be a Record subtype,
        // and returns its value field. A non-RecordItem throws ClassCastException, and null throws
        // NullPointerException at the field read.
        Record record = (RecordItem) o;
        int i = RecordRepository.mode;
        return record.value;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 12 rebuilds a LiveConfiguration; every other kind rebuilds a RemotableTimeline.
        switch (this.kind) {
            case 12: {
                // Each key missing from the bundle falls back to the matching field of
                // LiveConfiguration.h, so an empty bundle yields a configuration built entirely
                // from those five values.
                long liveTargetOffsetMs = bundle.getLong(MediaItem.LiveConfiguration.i, MediaItem.LiveConfiguration.h.c);
                long liveMinOffsetMs = bundle.getLong(MediaItem.LiveConfiguration.j, MediaItem.LiveConfiguration.h.d);
                long liveMaxOffsetMs = bundle.getLong(MediaItem.LiveConfiguration.k, MediaItem.LiveConfiguration.h.e);
                float minPlaybackSpeed = bundle.getFloat(MediaItem.LiveConfiguration.l, MediaItem.LiveConfiguration.h.f);
                float maxPlaybackSpeed = bundle.getFloat(MediaItem.LiveConfiguration.m, MediaItem.LiveConfiguration.h.g);
                return new MediaItem.LiveConfiguration(
                        liveTargetOffsetMs,
                        liveMinOffsetMs,
                        liveMaxOffsetMs,
                        minPlaybackSpeed,
                        maxPlaybackSpeed);
            }
            default: {
                Timeline timeline = Timeline.c;
                ImmutableList windows = Timeline.a(Timeline.Window.J, BundleUtil.a(bundle, Timeline.d));
                ImmutableList periods = Timeline.a(Timeline.Period.o, BundleUtil.a(bundle, Timeline.e));
                // The index array is optional in the bundle.
                int[] windowIndices = bundle.getIntArray(Timeline.f);
                // A missing array defaults to the identity order, so index i maps to window i:
                // three windows give [0, 1, 2].
                if (windowIndices == null) {
                    int count = windows.size();
                    windowIndices = new int[count];
                    for (int i = 0; i < count; ++i) {
                        windowIndices[i] = i;
                    }
                }

                return new Timeline.RemotableTimeline(windows, periods, windowIndices);
            }
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 2 takes its extractor array from the d_2 helper and all other kinds from the c_2
        // helper; the array is returned as the helper builds it.
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.e.d_2.i();
            default:
                return com.applovin.exoplayer2.e.i.c_2.b();
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches hand this delegate, the URI and the map to b0_2.a, so the result does not
        // depend on kind.
        switch (this.kind) {
            case 2:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    /**
     * Classifies the device by system features, checked in the order television, watch,
     * automotive, then embedded. The first feature present wins, so a device reporting both
     * television and watch gives "tv".
     */
    @Override
    public final String e(Context context) {
        // The embedded feature is queried only on API level 26 or higher. Below that level, and
        // when no feature matches, the result is an empty string.
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public final boolean evaluate(int version, int tag, int length, int flags, int id) {
        // Accepts exactly two signatures. The first is tag 67 with length 79 and flags 77, which
        // also needs id 77 unless version is 2. For example, tag 67, length 79, flags 77 with id 0
        // passes at version 2 and fails at version 3.
        if (tag == 67
                && length == 79
                && flags == 77
                && (id == 77 || version == 2)) {
            return true;
        }
        // The second signature is tag 77 with length and flags both 76; it needs id 84, again
        // unless version is 2.
        return tag == 77
                && length == 76
                && flags == 76
                && (id == 84 || version == 2);
    }

    /**
     * Casts the argument to AdProcessCallback and calls processClosed on it; any other type throws
     * ClassCastException.
     */
    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processClosed();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kind 4 decodes through i.a_2.b and all other kinds through j.c_2.c_3.d; the bundle is
        // passed on untouched.
        switch (this.kind) {
            case 4:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
        }
    }

    /**
     * Ignores the URI and map and returns a new one-element array holding a fresh TsExtractor, so
     * callers may keep or modify the array.
     */
    @Override
    public final Extractor[] d(Uri uri, Map map) {
        return createTsExtractors();
    }

    public final Extractor[] createTsExtractors() {
        return new Extractor[]{new TsExtractor()};
    }

    @Override
    public final Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int[] values = DefaultExtractorsFactory.f;
        // Returns the FlacExtractor constructor that takes an int only when
        // FlacLibrary.isAvailable() returns TRUE; a false or null result gives null. If either
        // class is absent, Class.forName throws ClassNotFoundException, which propagates to the
        // caller.
        return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null))
                ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class)
                .getConstructor(int.class) : null;
    }

    @Override
    public final void handle(DialogTask task) {
        // Runs the task at once on the calling thread, with no queueing added.
        task.execute();
    }

    /**
     * Casts the argument to Player.Listener and calls its O(); any other type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object t) {
        ((Player.Listener) t).O();
    }

    @Override
    public void onCompleted(boolean completed) {
        // Kind 9 passes the flag to FacebookSdk.e; every other kind passes it to
        // InstrumentManager.b.
        switch (this.kind) {
            case 9:
                FacebookSdk.e(completed);
                return;
            default:
                InstrumentManager.b(completed);
                return;
        }
    }

    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        // Forwards the dialog maker to the static PayPalLogoutView.b, whatever the kind.
        PayPalLogoutView.b(dialogMaker);
    }

    @Override
    public boolean test(Object o) {
        // Accepts any non-null Entry and rejects null. A non-null object of another type throws
        // ClassCastException at the cast.
        Entry it = (Entry) o;
        Dialogs dialogs = Dialogs.instance;
        return it != null;
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration config) {
        Context context = EasyPlexApp.appContext;
    }
}
