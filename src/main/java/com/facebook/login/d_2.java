package com.facebook.login;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.reactivex.functions.Consumer;

/**
 * App callbacks that the optimiser merged with others into one class (not a Facebook class).
 * Only the cases the app creates are here: 12 shows an AdMob native ad on the anime screen; 25
 * logs a failed favourite check of the login view model.
 */
public final class d_2 implements NativeAd.OnNativeAdLoadedListener, Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        // An ad that arrives once the screen is going away is dropped.
        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setNativeAd(nativeAd);
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(adView);
    }

    @Override
    public void accept(Throwable throwable) {
        LoginViewModel.logError((LoginViewModel) target, throwable);
    }
}
