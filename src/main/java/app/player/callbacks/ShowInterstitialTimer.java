/*
 * Runs the up-next countdown for a media item. Each one-second tick fills the overlay with the
 * item's rating, overview, poster, backdrop, year, title and genre. On finish, an item with
 * streams either plays at once, goes to an interstitial from the configured ad network, or shows a
 * premium dialog; an item without streams shows a no-stream dialog. Most network listeners are
 * built with the player and the item. The host UpNextCallback supplies the player whose settings,
 * prefs and bindings are read.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.UnityRewardListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import genres.Genre;
import app.ui.listeners.AdClickedListener;
import app.ui.listeners.AdErrorHandler;
import app.ui.listeners.AdLoadedListener;
import app.ui.listeners.AdOpenedListener;
import media.MediaItem2;
import streams.StreamSource;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class ShowInterstitialTimer extends CountDownTimer {

    public final UpNextCallback host;
    public final MediaItem2 mediaItem;

    public ShowInterstitialTimer(UpNextCallback host, long millis, MediaItem2 mediaItem) {
        // The tick interval is fixed at one second, matching the whole-second countdown text in
        // onTick.
        super(millis, 1000L);
        this.host = host;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onFinish() {
        MediaItem2 media = this.mediaItem;
        List<StreamSource> streams = media.getStreams();
        // A null or empty stream list skips every play and ad path and only shows the no-stream
        // dialog, unless the activity is finishing.
        if (streams != null && !media.getStreams().isEmpty()) {
            // Mode 1 items play at once after adHelper.load() when q_2.c on the prefs returns 1,
            // with no interstitial.
            if (media.getMode() == 1 && androidx.lifecycle.q_2.c(this.host.player.prefs) == 1) {
                EasyPlexMainPlayer player = this.host.player;
                player.adHelper.load();
                EasyPlexMainPlayer.playMedia(player, media);
            } else {
                int adType = this.host.player.settingsProvider.getSettings().getAdType();
                EasyPlexMainPlayer player = this.host.player;
                // The interstitial path needs ad type 1, a media mode other than 1 and
                // q_2.c(prefs) returning 0. The network is then picked by comparing the configured
                // name with each network's string resource.
                if (adType == 1 && media.getMode() != 1 && androidx.lifecycle.q_2.c(player.prefs) == 0) {
                    String adNetwork = player.settingsProvider.getSettings().getAdNetwork();
                    // equals is called on the resource string, so a null network name matches no
                    // branch, and nothing is shown or played.
                    if (player.getString(R.string.unityads).equals(adNetwork)) {
                        // Without a Unity ad unit id only a toast appears; the item is not played
                        // on this path.
                        if (player.settingsProvider.getSettings().getUnityAdUnitId() == null) {
                            AppUtils.showToast(player, player.getString(R.string.rewards_ads_not_ready));
                        } else {
                            UnityAds.load(player.settingsProvider.getSettings().getUnityAdUnitId(), new UnityRewardListener(player, media));
                        }
                    } else if (player.getString(R.string.applovin).equals(adNetwork)) {
                        MaxInterstitialAd ad = player.maxInterstitialAd;
                        // The player's existing MAX interstitial is given a listener carrying the
                        // media and is shown right away.
                        ad.setListener(new VlcSheetClickListener(player, media)); ad.showAd();
                    } else if (player.getString(R.string.vungle).equals(adNetwork)) {
                        Vungle.loadAd(player.settingsProvider.getSettings().getVunglePlacementId(),
                        new VungleLoadCallback());
                        // loadAd and playAd run back to back with the same placement id; the play
                        // callback receives the player and the media.
                        Vungle.playAd(player.settingsProvider.getSettings().getVunglePlacementId(), new AdConfig(), new CastStreamListener(player, media));
                    } else if (player.getString(R.string.ironsource).equals(adNetwork)) {
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new StreamListPlayerClickListener(player, media));
                    } else if (player.getString(R.string.appnext).equals(adNetwork)) {
                        Interstitial interstitial = new Interstitial(player, player.settingsProvider.getSettings().getAppnextPlacementId());
                        interstitial.setOnAdLoadedCallback(new AdLoadedListener(1));
                        interstitial.setOnAdOpenedCallback(new AdOpenedListener(1));
                        interstitial.setOnAdClickedCallback(new AdClickedListener(1));
                        // Only the closed callback gets the player and media; the other callbacks
                        // are built from the code 1 alone.
                        interstitial.setOnAdClosedCallback(new AdClosedListener(player, media, 0));
                        interstitial.setOnAdErrorCallback(new AdErrorHandler(1));
                        interstitial.loadAd();
                        interstitial.showAd();
                    } else if (player.getString(R.string.admob).equals(adNetwork)) {
                        AdRequest request = new AdRequest.Builder().build();
                        // The AdMob load runs asynchronously, and InterstitialLoadCallback
                        // receives the player and media for when it completes.
                        InterstitialAd.load(player, player.settingsProvider.getSettings().getAdmobId(), request, new InterstitialLoadCallback(player, media));
                    } else if (player.getString(R.string.appodeal).equals(adNetwork)) {
                        // 3 is Appodeal's interstitial ad type
                        Appodeal.show(player, Appodeal.INTERSTITIAL);
                        Appodeal.setInterstitialCallbacks(new VlcDialogClickListener(player, media));
                    } else if (player.getString(R.string.facebook).equals(adNetwork)) {
                        // The Facebook interstitial is only loaded here; its listener gets the ad,
                        // the player and the media.
                        com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(player, player.settingsProvider.getSettings().getFacebookId());
                        EasyplexDialogClickListener facebookListener = new EasyplexDialogClickListener(player, facebookAd, media);
                        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build());
                    }
                } else if (player.settingsProvider.getSettings().getAdType() == 0 && media.getMode() == 0) {
                    EasyPlexMainPlayer.playMedia(player, media);
                } else if (androidx.lifecycle.q_2.c(player.prefs) == 1 && media.getMode() == 0) {
                    EasyPlexMainPlayer.playMedia(player, media);
                } else if (!player.isFinishing()) {
                    // isFinishing keeps a dialog from being shown on an activity that is closing.
                    DialogUtils.showPremiumDialog(player);
                }
            }
        } else if (!this.host.player.isFinishing()) {
            DialogUtils.showNoStreamDialog(this.host.player);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division floors the time left, so 9,600 ms shows 9 s.
        this.host.player.binding.upNextText.setText("Up Next in : " + millisUntilFinished / 1000L + " s");
        EasyPlexMainPlayer player = this.host.player;
        // The rating is halved for the bar, so a rating of 8 shows 4 stars.
        player.binding.ratingBar.setRating(this.mediaItem.getRating() / 2.0F);
        player.binding.ratingText.setText(String.valueOf(this.mediaItem.getRating()));
        player.binding.overviewText.setText(this.mediaItem.getOverview());
        // Poster and backdrop load the same image URL with a cross-fade and full disk caching.
        // Both requests are rebuilt on every tick.
        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(player.getApplicationContext()).asBitmap().load(this.mediaItem.getImageUrl()).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
        com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
        request.diskCacheStrategy(cacheStrategy).into(player.binding.posterImage);
        com.bumptech.glide.Glide.with(player.getApplicationContext()).asBitmap().load(this.mediaItem.getImageUrl()).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(cacheStrategy).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(player.binding.backdropImage);
        if (this.mediaItem.getReleaseDate() != null) {
            // The release date is parsed as yyyy-MM-dd and reduced to its four-digit year.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputFormat = new SimpleDateFormat("yyyy");

            try {
                Date date = inputFormat.parse(this.mediaItem.getReleaseDate());
                player.binding.seasonsText.setText(outputFormat.format(date));
            } catch (ParseException e) {
                // A date in another format is only logged, and the year text keeps its earlier
                // value.
                timber.log.Timber.d("%s", Arrays.toString(e.getStackTrace()));
            }
        } else {
            player.binding.seasonsText.setText("");
        }

        player.binding.episodeTitleText.setText(this.mediaItem.getTitle());

        // Each genre overwrites the text, so only the last genre's name remains; an empty list
        // leaves the previous text in place.
        for (Genre genre : this.mediaItem.getGenres()) {
            player.binding.genreText.setText(genre.getName());
        }

        // The loading indicator is hidden and the overlay shown on every tick, the first included.
        player.binding.loadingIndicator.setVisibility(View.GONE);
        player.binding.contentLayout.setVisibility(View.VISIBLE);
        player.binding.overlayLayout.setVisibility(View.VISIBLE);
    }
}
