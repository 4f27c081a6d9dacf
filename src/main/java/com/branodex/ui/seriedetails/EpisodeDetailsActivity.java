/*
 * Shows the episode passed in the "movie" extra and plays it in the main player. The play button
 * calls playEpisode, which either opens the player directly or hands the first stream's link to a
 * resolver. The resolver gets a QualityListCallback built with this activity and the media. The
 * overloads here that the ad callbacks and the pre-roll timer call all end in startPlayer. When
 * the check on authManager does not return 1, onCreate preloads an AdMob interstitial, an AdMob
 * rewarded ad and a Facebook interstitial, and keeps each in a field.
 */
package com.branodex.ui.seriedetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.List;

import javax.inject.Inject;

import app.ads.callbacks.QualityListCallback;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.model.link.StreamLink;
import episodes.Episode;
import episodes.EpisodeItem;
import extractor.AdDialogBuilder;
import media.MediaItem2;
import playback.PlaybackRequest;
import settings.ConfigProvider;
import settings.SettingsProvider;
import streams.StreamSource;

/**
 * One episode (extra "movie": the episode as a title with its streams): its picture, name and
 * overview, and a play button. Play starts the episode's first stream in the app's player, through
 * the link resolver when the stream needs one; the ad callbacks come back here to play it.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    /** Class-init reads of the callers; no value of their own. */
    public static final int DEFAULT_FLAG = 0, MODE = 0, REQUEST_CODE = 0, adsCount = 0, defaultType = 0, flag = 0, rewardCounter = 0;

    /**
     * All five SettingsProvider fields are injected separately, but this class reads only
     * settingsProvider.
     */
    @Inject
    public ConfigProvider authManager;
    @Inject
    public SettingsProvider settings;
    @Inject
    public SettingsProvider settingsManager;
    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public SettingsProvider settingsStore;
    @Inject
    public SettingsProvider preferences;

    /** The episode shown. */
    public MediaItem2 episode;
    /**
     * Holds the loaded AdMob interstitial. It is set to null after a failed load.
     */
    public InterstitialAd interstitialAd;
    /** The interstitial shown before a premium episode plays. */
    public com.facebook.ads.InterstitialAd interstitialHelper;
    /**
     * Holds the loaded AdMob rewarded ad. It is set to null after a failed load.
     */
    public RewardedAd rewardedAd;
    /** The web pre-roll's countdown. */
    public CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episode_details);
        // Precondition: the launching intent carries the episode under "movie". The lines below
        // use it without a null check.
        episode = getIntent().getParcelableExtra("movie");
        ((TextView) findViewById(R.id.eptitle)).setText(episode.getTitle());
        ((TextView) findViewById(R.id.epoverview)).setText(episode.getOverview());
        AppUtils.loadImage(this, (ImageView) findViewById(R.id.epcover), episode.getBackdropPath());
        // The click reads the episode field when tapped, not when the listener is created.
        findViewById(R.id.PlayButtonIcon).setOnClickListener(v -> playEpisode(episode));
        // The Facebook interstitial is created on every start, but it is only loaded inside the
        // check below.
        interstitialHelper = new com.facebook.ads.InterstitialAd(this, settingsProvider.getSettings().getFacebookInterstitialId());
        // A result of 1 skips all ad loading. Any other value preloads all three ads.
        if (androidx.lifecycle.q_2.c(authManager) != 1) {
            loadInterstitialAd();
            loadRewardedAd();
            // Every listener callback is empty, so the load result is kept only by the ad object
            // itself.
            interstitialHelper.loadAd(interstitialHelper.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }
            }).build());
        }
    }

    /** Preloads the AdMob interstitial; it is dropped once shown. */
    public final void loadInterstitialAd() {
        // Loading is asynchronous: the field keeps its previous value until one of the callbacks
        // runs.
        InterstitialAd.load(this, settingsProvider.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load clears any earlier ad, so readers see null instead of a stale one.
                interstitialAd = null;
            }
        });
    }

    /** Preloads the AdMob rewarded ad that unlocks the episode. */
    public final void loadRewardedAd() {
        RewardedAd.load(this, settingsProvider.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                rewardedAd = null;
            }
        });
    }

    /** Plays the episode's first stream, resolving it first when it needs that. */
    public final void playEpisode(MediaItem2 media) {
        List<StreamSource> streams = media.getStreams();
        // A null or empty stream list shows the no-stream dialog and plays nothing.
        if (streams == null || streams.isEmpty()) {
            DialogUtils.showNoStreamDialog(this);
            return;
        }
        // Only the first stream is used; any others are ignored.
        StreamSource stream = streams.get(0);
        // A supported-hosts value of 1 sends the link through the resolver. Any other value plays
        // the raw link directly.
        if (stream.getSupportedHosts() == 1) {
            AdDialogBuilder resolver = new AdDialogBuilder(this);
            resolver.listener = new QualityListCallback(this, media);
            resolver.resolveLink(stream.getLink());
        } else {
            startPlayer(media, stream.getLink());
        }
    }

    /**
     * Skips the stream checks and starts the player on the given url.
     */
    public final void playStream(MediaItem2 media, String url) {
        playEpisode(media, url);
    }

    public final void playEpisode(MediaItem2 media, String url) {
        startPlayer(media, url);
    }

    /** Plays the first source of an episode item. */
    public final void playEpisode(EpisodeItem item) {
        // The title and images come from the episode field, not from the item. The item must have
        // at least one source, and only the first one's link is used.
        startPlayer(episode, item.getSources().get(0).getLink());
    }

    /** A rewarded ad unlocked the episode. */
    public final void onRewarded(MediaItem2 media) {
        // Goes back through the full playEpisode checks, so a stream that needs resolving is
        // resolved again after the reward.
        playEpisode(media);
    }

    /** An ad closed: the episode plays. */
    public final void loadStream(MediaItem2 media) {
        // Like onRewarded, this re-runs the stream checks instead of starting the player directly.
        playEpisode(media);
    }

    public final void loadStreams(StreamLink link) {
        // Plays the stored episode field with the resolved link, ignoring any other media.
        startPlayer(episode, link.getLink());
    }

    public final void startStream(Episode item, List<EpisodeItem> videos) {
        // The video list must not be empty; only its first link is used, with the stored episode.
        startPlayer(episode, videos.get(0).getLink());
    }

    /** Starts the app's player on the episode's link. */
    public final void startPlayer(MediaItem2 media, String url) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        // The media id fills three of the request's slots and the title fills four. The "1" and
        // the zero and null values are the same for every episode.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, media.getOverview(), "1",
                media.getTitle(), url, media.getBackdropPath(), null, null, null, null, media.getId(), media.getTitle(),
                null, 0, media.getId(), null, 0, null, media.getPosterPath(), 0, 0, null, media.getTitle(),
                media.getVoteAverage(), null, media.getTitle(), 0));
        // The player receives the request under "easyplex_media_key" and the whole media under
        // "movie".
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** The web pre-roll: ten seconds, then the episode plays. */
    public static final class EpisodeTimer extends CountDownTimer {
        public final EpisodeDetailsActivity activity;

        public EpisodeTimer(EpisodeDetailsActivity activity) {
            // Counts down 10000 ms in 1000 ms steps, about ten ticks. The ticks themselves do
            // nothing.
            super(10000, 1000);
            this.activity = activity;
        }

        @Override
        public final void onTick(long millisUntilFinished) {
        }

        @Override
        public final void onFinish() {
            // Runs the same playEpisode path as the play button, so the stream checks and
            // resolution still apply.
            activity.playEpisode(activity.episode);
        }
    }
}
