package com.applovin.exoplayer2.e.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.criteo.publisher.s_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.branodex.R;

import engine.DialogTask;
import engine.Dialogs;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.Map;
import java.util.Objects;

import model.DownloadEntry;

import status.StatusCode;

/**
 * Shared stateless callback object: {@code c} selects the behaviour.
 */
public final class d_2 implements l_2, g_2.a_2, s_2.a_2, FeatureManager.Callback, ListenerSet.Event, Bundleable.Creator,
        ExtractorsFactory, LibraryVersionComponent.VersionExtractor, io.reactivex.functions.Predicate, Dialogs.Callback,
        TabLayoutMediator.TabConfigurationStrategy, kn.a_2, OnVideoEnded, Executable {
    /**
     * No target is captured, so every instance holds only its kind and can be shared.
     */
    public final int c;

    public d_2(int kind) {
        this.c = kind;
    }

    @Override
    public final Object a() {
        switch (this.c) {
            case 3:
                return new com.criteo.publisher.n0.b_2.f_2();
            default:
                return new com.criteo.publisher.i0.b_2();
        }
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Both kinds take the same path and pass this factory to b0_2.a.
        switch (this.c) {
            case 0:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void b() {
        switch (this.c) {
            case 18:
                timber.log.Timber.e("Failed to toast", new Object[0]);
                return;
            default:
                timber.log.Timber.e("Failed to toast", new Object[0]);
                return;
        }
    }

    @Override
    public final void c(DialogTask task) {
        // The task starts at once, on whichever thread delivers this callback.
        task.start();
    }

    @Override
    public final h_2[] createExtractors() {
        h_2[] extractors;
        // Only kind 0 uses b_2.d(); every other kind uses the extractors from
        // com.applovin.exoplayer2.e.i.a_2.
        switch (this.c) {
            case 0:
                extractors = b_2.d();
                break;
            default:
                extractors = com.applovin.exoplayer2.e.i.a_2.b();
                break;
        }
        return extractors;
    }

    @Override
    public final Extractor[] d(Uri uri, Map map) {
        // The uri and map are ignored, and each call builds a new single-element array with a new
        // AdtsExtractor, so callers never share extractor state.
        return g();
    }

    @Override
    public final String e(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The target SDK is returned as a decimal string, for example 33 becomes "33". The result
        // is an empty string when no application info is available.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processShown();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the queued title and position 1 the completed title; any other position
        // is left untitled. A null parent throws IllegalArgumentException.
        if (position == 0) {
            TabLayout queuedParent = tab.parent;
            if (queuedParent != null) {
                tab.setText(queuedParent.getResources().getText(R.string.fragment_title_queued));
                return;
            }
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        } else if (position == 1) {
            TabLayout completedParent = tab.parent;
            if (completedParent != null) {
                tab.setText(completedParent.getResources().getText(R.string.fragment_title_completed));
                return;
            }
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return ad_2.b(bundle);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 8 rebuilds a MediaItem, and every other kind rebuilds a PlaybackException from the
        // same bundle.
        switch (this.c) {
            case 8:
                // getString with a default returns "" when the key is absent or maps to null, so
                // the requireNonNull check cannot fail here.
                String string = bundle.getString(MediaItem.j, "");
                Objects.requireNonNull(string);
                Bundle liveBundle = bundle.getBundle(MediaItem.k);
                Bundleable defaultLive = MediaItem.LiveConfiguration.h;
                // Each missing sub-bundle falls back to that type's shared default instance
                // instead of failing.
                MediaItem.LiveConfiguration liveConfiguration = liveBundle == null ? (MediaItem.LiveConfiguration) defaultLive : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.n.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(MediaItem.l);
                Bundleable defaultMetadata = MediaMetadata.K;
                MediaMetadata mediaMetadata = metadataBundle == null ? (MediaMetadata) defaultMetadata : (MediaMetadata) MediaMetadata.O2.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaItem.m);
                Bundleable defaultClipping = MediaItem.ClippingProperties.o;
                MediaItem.ClippingProperties clippingProperties = clippingBundle == null ? (MediaItem.ClippingProperties) defaultClipping : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.n.fromBundle(clippingBundle);
                Bundle requestBundle = bundle.getBundle(MediaItem.n);
                Bundleable defaultRequest = MediaItem.RequestMetadata.e;
                // The third argument is null, so no local configuration is restored from the
                // bundle.
                return new MediaItem(string, clippingProperties, null, liveConfiguration, mediaMetadata, requestBundle == null ? (MediaItem.RequestMetadata) defaultRequest : (MediaItem.RequestMetadata) MediaItem.RequestMetadata.i.fromBundle(requestBundle));
            default:
                return new PlaybackException(bundle);
        }
    }

    public final Extractor[] g() {
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 7:
                ((Player.Listener) obj).X();
                return;
            default:
                ((Player.Listener) obj).O();
                return;
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // Kind 5 forwards the flag to AppEventsManager, and every other kind forwards it to
        // InstrumentManager.
        switch (this.c) {
            case 5:
                AppEventsManager$start$1.b(enabled);
                return;
            default:
                InstrumentManager.a(enabled);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 14 accepts every entry, and every other kind accepts only entries whose status code
        // StatusCode.isFinished reports as finished.
        switch (this.c) {
            case 14:
                DownloadEntry entry = (DownloadEntry) obj;
                return true;
            default:
                DownloadEntry download = (DownloadEntry) obj;
                return StatusCode.isFinished(download.info.statusCode);
        }
    }

    @Override
    public final void videoEnded() {
        // Nothing to do when the video ends.
    }
}
