/*
 * Shows the live channel passed in the "movie" extra, loads its details through the view model,
 * and plays its sources in the main player. onCreate points several extra fields at the injected
 * objects and computes isValidated from a stored licence preference. When an id is configured, it
 * also preloads an AppLovin rewarded ad, then starts observing the detail LiveData before
 * requesting the load. playStream picks a source, directly or from a dialog, copies that source's
 * header and user agent into static PlayerSettings, and starts the player. The AdMob and AppNext
 * rewarded ads call playAfterReward from their reward or video-end callbacks. The Vungle and
 * Facebook ads hand the channel to listener classes instead.
 */
package com.branodex.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.branodex.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.paypal.android.platform.authsdk.stepup.analytics.ChangeDispatcher;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.List;

import javax.inject.Inject;

import app.ads2.DialogUtils;
import app.ads2.PlayerSettings;
import managers.AccountManager;
import media.MediaDetails;
import media.MediaItem2;
import playback.PlaybackRequest;
import repository.ApiRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;
import streams.StreamSource;
import yc.HistoryItem;

/**
 * A live TV channel (extra "movie"): its details from stream/show/{id}/{code}, which the
 * ChangeDispatcher observer lays out, and its play, share and favourite buttons. Playing follows
 * the play button's order (Wi-Fi setting, premium channel and user, ad mode); a channel plays in
 * the main player, after a rewarded ad where the ad mode asks for one.
 */
public class StreamingetailsActivity extends AppCompatActivity {
    public static int DEFAULT_FLAG;
    public static int REQUEST_CODE;
    public static int SCREEN_ID;
    public static int STREAM_INDEX;
    public static int initTrigger;

    @Inject
    public SettingsProvider settingsManager;
    /**
     * settingsProvider and settings are not injected; onCreate points both at settingsManager.
     */
    public SettingsProvider settingsProvider;
    public SettingsProvider settings;
    @Inject
    public SharedPreferences preferences;
    /**
     * Not injected; onCreate sets it to the injected preferences.
     */
    public SharedPreferences prefs;
    @Inject
    public ConfigProvider context;
    /**
     * Not injected; onCreate sets it to the injected context provider.
     */
    public ConfigProvider premiumState;
    @Inject
    public AccountManager tokenManager;
    @Inject
    public ApiRepository repository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public StreamingDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    public app.databinding.StreamingDetailsBinding binding;

    /** The licence status the detail observers check; the screen closes while it is not valid. */
    public String checkKey;
    public String checkDefault;
    /**
     * True only when the key exists and the stored value differs from the unset value. A missing
     * entry reads as the unset default, so it counts as not validated.
     */
    public boolean isValidated;

    public MediaItem2 media;
    public MediaItem2 streamingSource;
    public HistoryItem historyItem;
    public String genreName;
    public Object adsConfig;
    public MaxRewardedAd maxRewardedAd;
    public final AdsHelper adsHelper = new AdsHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        settingsProvider = settingsManager;
        settings = settingsManager;
        prefs = preferences;
        premiumState = context;
        // The key and its unset value must be read before isValidated is computed below.
        checkKey = license.LicenseCheck.getPreferenceKey();
        checkDefault = license.LicenseCheck.getUnsetValue();
        binding = app.databinding.StreamingDetailsBindingImpl.inflate(getLayoutInflater());
        // The content view is the binding's root, so the views, such as the ad containers, are
        // reached through binding.
        setContentView(binding.getRoot());
        // A null key gives false without touching preferences. Otherwise a stored value equal to
        // checkDefault gives false and any other value gives true.
        isValidated = checkKey != null && !preferences.getString(checkKey, checkDefault).equals(checkDefault);
        media = getIntent().getParcelableExtra("movie");
        // streamingSource refers to the same object as media, not a copy.
        streamingSource = media;
        // The AppLovin rewarded ad is created and loaded only when an id is configured; otherwise
        // maxRewardedAd stays null.
        if (settingsManager.getSettings().getApplovinRewardedId() != null) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardedId(), this);
            maxRewardedAd.loadAd();
        }
        // Both view models come from the injected factory and share this activity's scope.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The observer is tied to this activity's lifecycle, so it stops getting updates once the
        // activity is destroyed.
        viewModel.detailLiveData.observe(this, new ChangeDispatcher(this, 22));
        viewModel.loadDetail(media.getId());
    }

    /** Plays the channel's only source, or the one picked from its sources. */
    public void playStream(MediaItem2 channel) {
        List<StreamSource> sources = channel.getStreamSources();
        // A null or empty list shows the no-stream dialog, a single source plays at once, and two
        // or more sources open a picker.
        if (sources == null || sources.isEmpty()) {
            DialogUtils.showNoStreamDialog(this);
        } else if (sources.size() == 1) {
            playStream(channel, sources.get(0).getLink(), sources.get(0));
        } else {
            String[] names = new String[sources.size()];
            // names[i] matches sources.get(i), so the dialog's which index maps straight back to
            // the chosen source.
            for (int i = 0; i < names.length; i++) names[i] = sources.get(i).getServer();
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(names, (dialog, which) -> playStream(channel, sources.get(which).getLink(), sources.get(which)))
                    .show();
        }
    }

    /** Opens the main player on the channel's source, with its headers and DRM values. */
    public void playStream(MediaItem2 channel, String url, StreamSource source) {
        // The header and user agent go into static PlayerSettings, not the intent. The cookie is
        // reset on every play, so a previous stream's cookie does not carry over.
        PlayerSettings.header = source.getHeader();
        PlayerSettings.userAgent = source.getUserAgent();
        PlayerSettings.streamCookie = null;
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        // Unlike the episode request, the type is "streaming", the premium flag is passed, and the
        // last three slots carry the source's extra info, data and mode.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(channel.getId(), null, source.getServer(),
                "streaming", channel.getName(), url, channel.getPosterPath(), null, null, null, null, null, null,
                null, null, null, channel.getPremium(), 0, null, channel.getPosterPath(), 0, 0, null, null, 0f,
                source.getExtraInfo(), source.getExtraData(), source.getExtraMode()));
        intent.putExtra("movie", channel);
        startActivity(intent);
    }

    public void startStreaming(int position, MediaDetails details, String link) {
        // Ignores details and uses the media field. position must be a valid index into media's
        // stream sources.
        playStream(media, link, media.getStreamSources().get(position));
    }

    public void playAfterReward(MediaItem2 channel) {
        // Goes back through playStream's source choice, so a channel with several sources shows
        // the picker after the ad.
        playStream(channel);
    }

    /** A free user in ad mode 1 watches a rewarded ad (or goes premium) before the channel plays. */
    public void playWithAds(MediaItem2 channel) {
        // The watch button passes the channel and the dialog to ActionClickListener. Go-pro closes
        // the dialog and opens the premium dialog. The close button only dismisses it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.findViewById(R.id.view_watch_ads_to_play)
                .setOnClickListener(new app.home.ActionClickListener(5, this, channel, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(view -> {
            dialog.dismiss();
            DialogUtils.showPremiumDialog(this);
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    public void showAdmobRewarded(MediaItem2 channel) {
        // The ad is loaded when it is needed and shown as soon as it loads. Playback starts only
        // in the earned-reward callback. No failure override is set, so a failed load ends the
        // flow without playback.
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        ad.show(StreamingetailsActivity.this, reward -> playAfterReward(channel));
                    }
                });
    }

    public void showAppNextRewarded(MediaItem2 channel) {
        RewardedVideo video = new RewardedVideo(this, settingsManager.getSettings().getAppnextRewardedId());
        // The channel plays when the video-ended callback fires. loadAd is followed at once by
        // showAd.
        video.setOnVideoEndedCallback(() -> playAfterReward(channel));
        video.loadAd();
        video.showAd();
    }

    public void showVungleRewarded(MediaItem2 channel) {
        // Plays the Vungle placement immediately; the listener receives this activity and the
        // channel.
        Vungle.playAd(settingsManager.getSettings().getVungleRewardedId(), new AdConfig(),
                new app.rewards.VungleRewardListener(this, channel));
    }

    public void showFacebookRewarded(MediaItem2 channel) {
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this,
                settingsManager.getSettings().getFacebookRewardedId());
        // The rewarded id is loaded as a Facebook interstitial, and its listener holds the
        // activity, the channel and the ad.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new app.rewards.FacebookRewardListener(this, channel, ad)).build());
    }

    /** The screen's ad slots: a premium user's channel plays with them hidden. */
    public final class AdsHelper {
        /**
         * Hides the three ad containers on the binding. It must run only after onCreate has set
         * binding.
         */
        public void show() {
            binding.adContainer.setVisibility(android.view.View.GONE);
            binding.bannerContainer.setVisibility(android.view.View.GONE);
            binding.nativeAdContainer.setVisibility(android.view.View.GONE);
        }
    }
}
