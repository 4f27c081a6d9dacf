/*
 * Handles clicks for several dialogs, with caseId choosing one of four actions: playing a latest
 * episode's stream, posting a comment on a movie, playing an episode's first quality option, or
 * showing a rewarded ad from the network named in settings. The four Object fields carry that
 * case's arguments and are cast inside each branch, so a caller must pass exactly the types its
 * case expects or the click fails with a ClassCastException. A caseId other than 2, 4, 5 or 6
 * makes the click do nothing.
 */
package ui.dialogs;

import app.ui.listeners.AdLoadedListener;
import app.ui.AdOpenListener;
import app.ui.AppnextErrorListener;
import app.ui.EpisodeAdClickListener;
import app.ui.EpisodeListAdapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;


import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.EpisodeAdListener;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import comments.CommentObserver;

import app.ads.callbacks.AppnextAdClosedListener;
import app.ads.callbacks.AppodealRewardCallback;
import app.ads.callbacks.CastQualityCallback;
import app.ads.callbacks.EpisodeFullScreenCallback;
import app.ads.callbacks.EpisodeInterstitialAdListener;
import app.ads.callbacks.EpisodeRewardListener;
import app.ads.callbacks.VungleLoadCallback;
import app.ads.callbacks.VunglePlayCallback2;

import episodes.Episode;
import streams.StreamSource;
import app.episodes.LatestEpisode;

import media.MediaItem2;


import quality.QualityOption;

import episodes.Season;


import app.ads2.AppUtils;

import java.util.ArrayList;

/**
 * Click listener shared by several dialogs; {@code caseId} selects which action runs.
 */
public final class DialogClickListener implements View.OnClickListener {
        public final int caseId;
        public final Object first;
        public final Object third;
        public final Object second;
        public final Object fourth;

        /**
         * The argument order decides which field gets which value: obj goes to first, obj2 to
         * second, obj3 to third and callback to fourth, whatever order the fields are declared in.
         */
        public DialogClickListener(Object obj, Object obj2, Object obj3, KeyEvent.Callback callback, int i) {
            this.caseId = i;
            this.first = obj;
            this.second = obj2;
            this.third = obj3;
            // Dialog and View both implement KeyEvent.Callback, which is why a dialog (cases 2, 5
            // and 6) or a RecyclerView (case 4) can be passed as the fourth argument.
            this.fourth = callback;
        }

        @Override
        public final void onClick(View view) {
            switch (this.caseId) {
                case 2:
                    EpisodeListAdapter.EpisodeViewHolder streamHolder = (EpisodeListAdapter.EpisodeViewHolder) first;
                    String url = (String) second;
                    LatestEpisode stream = (LatestEpisode) third;
                    Dialog streamDialog = (Dialog) fourth;
                    // The row's outer adapter supplies both the context and the session provider
                    // used for playback.
                    EpisodeListAdapter streamsAdapter = streamHolder.outer;
                    AppUtils.playMedia(streamsAdapter.context, url, stream, streamsAdapter.sessionProvider);
                    // hide only makes the dialog invisible without dismissing it, unlike the
                    // dismiss call at the end of case 6.
                    streamDialog.hide();
                    return;
                case 4:
                    MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) first;
                    EditText comment = (EditText) second;
                    String viewMediaId = (String) third;
                    RecyclerView commentsList = (RecyclerView) fourth;
                    // Only zero-length text is rejected here, so a comment made only of spaces
                    // passes this check and is posted.
                    if (TextUtils.isEmpty(comment.getText().toString())) {
                        AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.type_comment));
                        return;
                    }
                    // The post runs on the RxJava io scheduler and its result is delivered on the
                    // Android main thread, so CommentObserver, which gets the activity, the
                    // EditText, the media id and the list, is called back on the UI thread.
                    movieDetailsActivity.serverRepo.apiService.postComment(comment.getText().toString(), viewMediaId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentObserver(movieDetailsActivity, comment, viewMediaId, commentsList));
                    return;
                case 5:
                    CastQualityCallback castQualityCallback = (CastQualityCallback) first;
                    ArrayList options = (ArrayList) second;
                    Episode episode = (Episode) third;
                    // The fourth argument must be a BottomSheetDialog, not just any Dialog, or
                    // this cast throws.
                    Dialog alertDialogPark = (BottomSheetDialog) fourth;
                    // Only the first quality option's URL is played; an empty options list throws
                    // IndexOutOfBoundsException before the dialog is hidden.
                    AppUtils.playEpisode(castQualityCallback.holder.outer.context, ((QualityOption) options.get(0)).url, episode,
                            castQualityCallback.holder.outer.details);
                    alertDialogPark.hide();
                    return;
                case 6:
                    EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) first;
                    MediaItem2 holder2 = (MediaItem2) second;
                    Dialog rewardDialog = (Dialog) fourth;
                    // The network name is compared with exact, case-sensitive strings; a null or
                    // unknown name matches no branch, so no ad is shown but the dialog is still
                    // dismissed below.
                    String adNetwork = episodeDetailsActivity.settingsManager.getSettings().getRewardedNetwork();
                    if ("Vungle".equals(adNetwork)) {
                        // Load and play are issued back to back with the same placement id, and
                        // VunglePlayCallback2 receives the activity and the item for the outcome.
                        Vungle.loadAd(episodeDetailsActivity.settingsManager.getSettings().getVunglePlacementId(),
                        new VungleLoadCallback());
                        Vungle.playAd(episodeDetailsActivity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(),
                                new VunglePlayCallback2(episodeDetailsActivity, holder2));
                    } else if ("Ironsource".equals(adNetwork)) {
                        IronSource.showRewardedVideo(episodeDetailsActivity.settingsManager.getSettings().getIronsourcePlacementId());
                        IronSource.setRewardedVideoListener(new EpisodeRewardListener(episodeDetailsActivity, holder2));
                    } else if ("AppNext".equals(adNetwork)) {
                        // Each click builds a new RewardedVideo, wires its callbacks, then loads
                        // and shows it; only the closed listener receives the item as well as the
                        // activity.
                        RewardedVideo rewardedVideo = new RewardedVideo(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getAppnextPlacementId());
                        rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(1));
                        rewardedVideo.setOnAdOpenedCallback(new AdOpenListener(1));
                        rewardedVideo.setOnAdClickedCallback(new EpisodeAdClickListener(1));
                        rewardedVideo.setOnAdClosedCallback(new AppnextAdClosedListener(episodeDetailsActivity, holder2));
                        rewardedVideo.setOnAdErrorCallback(new AppnextErrorListener(episodeDetailsActivity, 1));
                        rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.e.b.d_2(20));
                        rewardedVideo.loadAd();
                        rewardedVideo.showAd();
                    } else if ("UnityAds".equals(adNetwork)) {
                        // Only load is called in this branch; EpisodeAdListener is given the
                        // activity and item for the steps that follow.
                        UnityAds.load(episodeDetailsActivity.settingsManager.getSettings().getUnityPlacementId(), new EpisodeAdListener(episodeDetailsActivity, holder2));
                    } else if ("Admob".equals(adNetwork)) {
                        RewardedAd rewardedAd = episodeDetailsActivity.rewardedAd;
                        // When the activity holds no rewarded ad, a short toast is shown and no
                        // reward callback is registered.
                        if (rewardedAd == null) {
                            Toast.makeText(episodeDetailsActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            // The full-screen callback is attached before show so it is already in
                            // place when the ad is displayed.
                            rewardedAd.setFullScreenContentCallback(new EpisodeFullScreenCallback(episodeDetailsActivity));
                            episodeDetailsActivity.rewardedAd.show(episodeDetailsActivity, new com.applovin.exoplayer2.a.i0_2(6, episodeDetailsActivity, holder2));
                        }
                    } else if ("Facebook".equals(adNetwork)) {
                        // A new interstitial is built per click and loaded with
                        // EpisodeInterstitialAdListener, which gets the ad itself along with the
                        // activity and item.
                        InterstitialAd interstitialAd = new InterstitialAd(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
                        EpisodeInterstitialAdListener adListener = new EpisodeInterstitialAdListener(episodeDetailsActivity, interstitialAd, holder2);
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                    } else if ("Appodeal".equals(adNetwork)) {
                        Appodeal.show(episodeDetailsActivity, Appodeal.REWARDED_VIDEO);
                        Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(episodeDetailsActivity, holder2));
                    }
                    // The reward dialog is dismissed on every path through this case, including no
                    // matching network and a missing AdMob ad.
                    rewardDialog.dismiss();
                    return;
            }
        }
    }
