/*
 * Acts as one shared callback for several libraries: the constructor stores a target object and an
 * integer kind, and each callback method casts the target to the type it expects. RxJava results
 * reach accept and completions reach run, and both switch on the kind to pick a branch. A loaded
 * native ad is rendered into a HomeFragment2's ad container, a dismissed cast overlay clears a
 * field on MovieDetailsActivity, and Volley errors are dropped. The kind and the target's runtime
 * type must agree, or the cast in the chosen branch throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import app.ui.ChannelsAdapter;
import app.ui.EpisodeAdapter;
import app.ui.EpisodeListAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.viewmodels.HomeViewModel;
import com.branodex.ui.viewmodels.StreamingGenresViewModel;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import genres.GenreResponse;

import app.home.HomeFragment2;

import java.util.Objects;

import timber.log.Timber;

import com.android.volley.Response;

import app.ui.main.SearchFragment;

import io.reactivex.functions.Action;

/**
 * Shared callback whose behaviour is selected by {@link #c}; {@link #d} holds the captured target.
 */
public final class l0_2 implements Response.ErrorListener, Consumer, NativeAd.OnNativeAdLoadedListener, Action, IntroductoryOverlay.OnOverlayDismissedListener {

    /**
     * Selects the branch in accept and run; onNativeAdLoaded, onOverlayDismissed and
     * onErrorResponse do not read it.
     */
    public final int c;

    /**
     * Must be an instance of whatever type the selected branch or callback casts it to.
     */
    public final Object d;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public l0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable;
        int kind = this.c;
        Object target = this.d;
        // Kinds 17, 18 and 19 have their own branches; every other value, including 11 to 13 meant
        // for run, falls to the default branch.
        switch (kind) {
            case 17:
                SearchFragment searchFragment = (SearchFragment) target;
                throwable = (Throwable) obj;
                Timber.e(throwable);
                // Logs the failure first and then shows the fragment's error view, leaving the
                // rest of the layout unchanged.
                searchFragment.binding.errorView.setVisibility(View.VISIBLE);
                return;
            case 18:
                ((androidx.lifecycle.MutableLiveData) target).postValue((GenreResponse) obj);
                return;
            case 19:
                throwable = (Throwable) obj;
                // Hands the throwable to HomeViewModel's static logError along with the view
                // model.
                HomeViewModel.logError((HomeViewModel) target, throwable);
                return;
            default:
                // The cast still runs, so a target of another type fails here even though only the
                // message is logged.
                StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) target;
                throwable = (Throwable) obj;
                // Only the message is logged, at debug level; a null message is formatted as the
                // text "null".
                Timber.d("In onError()%s", throwable.getMessage());
                return;
        }
    }

    /**
     * Left empty, so a Volley failure routed here produces no log and no UI change.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Request errors are ignored.
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        HomeFragment2 homeFragment2 = (HomeFragment2) this.d;
        // requireActivity throws IllegalStateException when the fragment is detached; an ad
        // arriving while the activity is going away is destroyed rather than shown.
        if (homeFragment2.requireActivity().isDestroyed() || homeFragment2.requireActivity().isFinishing() || homeFragment2.requireActivity().isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The fragment keeps at most one live ad, so the previous one is destroyed before the
        // reference is replaced.
        com.google.android.gms.ads.nativead.NativeAd previousAd = homeFragment2.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        homeFragment2.nativeAd = nativeAd;
        // Inflated with no parent, so the view only joins the hierarchy when it is added to the
        // container at the end.
        NativeAdView nativeAdView = (NativeAdView) homeFragment2.getLayoutInflater().inflate(com.branodex.R.layout.ad_unified, null);
        // Each asset view is registered with the NativeAdView before setNativeAd binds the ad, so
        // the SDK knows which views belong to the ad.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(com.branodex.R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(com.branodex.R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(com.branodex.R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(com.branodex.R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(com.branodex.R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(com.branodex.R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(com.branodex.R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(com.branodex.R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(com.branodex.R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // INVISIBLE keeps the slot's space; only the icon below uses GONE, and
        // collapses when absent.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = nativeAdView.getAdvertiserView();
            // Throws NullPointerException if the inflated layout lacks the advertiser view,
            // instead of failing later on the cast.
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            ((TextView) advertiserView).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset view is filled in and its visibility set.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the container first ensures a reload replaces the old ad view instead of
        // stacking a second one.
        homeFragment2.binding.adContainer.removeAllViews();
        homeFragment2.binding.adContainer.addView(nativeAdView);
    }

    /**
     * Only clears the activity's castOverlay reference; the overlay itself is not touched.
     */
    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public void onOverlayDismissed() {
        ((MovieDetailsActivity) this.d).castOverlay = null;
    }

    @Override
    public void run() {
        int kind = this.c;
        Object target = this.d;
        // Kinds other than 11, 12 and 13 return without doing anything.
        switch (kind) {
            case 11:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                EpisodeAdapter episodeAdapter = episodeViewHolder.outer;
                // Reaches the adapter through the holder's outer field and saves the adapter's
                // current playerInfo to history.
                episodeAdapter.dataSource.saveHistory(episodeAdapter.playerInfo);
                return;
            case 12:
                ChannelsAdapter.EpisodeListHolder episodeListHolder = (ChannelsAdapter.EpisodeListHolder) target;
                ChannelsAdapter channelsAdapter = episodeListHolder.owner;
                // Removes the adapter's current watchlistItem through the repository's serieDao.
                channelsAdapter.repository.serieDao.delete(channelsAdapter.watchlistItem);
                return;
            case 13:
                EpisodeListAdapter.EpisodeViewHolder episodeListViewHolder = (EpisodeListAdapter.EpisodeViewHolder) target;
                EpisodeListAdapter episodeListAdapter = episodeListViewHolder.owner;
                // Persists the adapter's current episodeInfo through its repository.
                episodeListAdapter.repository.save(episodeListAdapter.episodeInfo);
                return;
        }
    }
}
