/*
 * Handles the popup menu for one episode row, which offers three actions: comments, play and
 * report. Comments opens a full-window dialog backed by a new CommentAdapter and fetches the list
 * through an RxJava request that runs on a computation thread and is observed on the main thread.
 * Play checks the episode's videos, then the premium flag and the ads-unlock and webview-ad
 * settings. It then plays at once, shows the premium dialog, starts a wait timer, or shows a
 * rewarded ad from the configured network whose listener later plays the episode. Report builds a
 * bottom sheet of checkboxes with a submit listener.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.callbacks.AdErrorHandler;
import app.ui.AdClickListener;
import app.ui.MovieAdLoadedListener;
import app.ui.MovieAdOpenedListener;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.SpacingDecoration;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import settings.ConfigProvider;
import settings.SettingsProvider;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;

public final class EpisodeMenuClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    /**
     * Its dialogs field is the EpisodeAdapter holding the shared state this listener reads and
     * writes: context, auth, settings, ad objects and the comments adapter.
     */
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final episodes.Season episode;
    /**
     * Passed unchanged to playEpisode and to every ad listener, so playback resumes with the same
     * link after the ad.
     */
    public final int link;

    public EpisodeMenuClickListener(EpisodeAdapter.AnimeAdItemHolder episodeActionHandler, episodes.Season season, int link) {
        this.handler = episodeActionHandler;
        this.episode = season;
        this.link = link;
    }

    /**
     * Returns true for every item id, including ids that none of the branches match, so the click
     * always counts as consumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeAdapter.AnimeAdItemHolder episodeActionHandler = this.handler;
        // Item ids are checked in the order comments, play, report; any other id does nothing.
        if (menuItem.getItemId() == R.id.episode_comments) {
            String token = episodeActionHandler.dialogs.authManager.getUserInfo().getAccessToken();
            Context context = episodeActionHandler.dialogs.context;
            // A null access token counts as signed out, and only the toast below is shown.
            if (token != null) {
                // The id must be non-null, because it is unboxed into an int for the API call
                // further down.
                Integer episodeId = this.episode.getId();
                EpisodeAdapter dialogs = episodeActionHandler.dialogs;
                // A fresh adapter is created on every open and stored on the shared EpisodeAdapter,
                // replacing any earlier one.
                dialogs.commentsAdapter = new comments.CommentAdapter();
                Dialog dialog = androidx.appcompat.widget.d_2.d(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, params);
                // The dialog fills the window
                // anchored to the bottom.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                // These views are handed to CommentsListSubscriber along with the adapter owner
                // and the episode id.
                TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                // setHasFixedSize tells RecyclerView that changes to its content do not change its
                // own size.
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(context, 0)));
                // Set on the fresh adapter before the request is subscribed, so it is already in
                // place when results arrive on the main thread.
                dialogs.commentsAdapter.commentListener = new com.applovin.exoplayer2.a.z_2(13, dialogs, episodeId);
                int intValue = episodeId;
                // The request sends the episode id and the apiToken from settings. The work runs
                // on the computation scheduler, and results are delivered on the main thread,
                // where the subscriber can update views.
                dialogs.mediaRepository.requestApi.getEpisodeComments(intValue, dialogs.settingsProvider.getSettings().apiToken).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentsListSubscriber(dialogs, recyclerView, linearLayout, textView, floatingActionButton, editText, episodeId));
                // setAttributes runs after show, so the MATCH_PARENT size and bottom gravity apply
                // to the visible window.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                androidx.fragment.app.a_2.g(dialog, 17, dialog.findViewById(R.id.bt_close), params);
            } else {
                // The toast is in Portuguese and tells the user to log in before adding a comment.
                Toast.makeText(context, "Você precisa fazer login para poder adicionar um comentário !", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Play goes ahead only when the episode has at least one video; a null or empty list
            // shows the no-stream dialog instead.
            if (menuItem.getItemId() == R.id.play_menu) {
                if (this.episode.getVideos() != null && !this.episode.getVideos().isEmpty()) {
                    EpisodeAdapter dialogs2 = episodeActionHandler.dialogs;
                    // premium is an int flag on the adapter, compared against 1 and 0. The value
                    // returned by q_2.c(configProvider) is compared in the same way.
                    int premium = dialogs2.premium;
                    int episodeLink = this.link;
                    ConfigProvider configProvider = dialogs2.configProvider;
                    // Premium content for a premium user plays without ads
                    if (premium == 1 && androidx.lifecycle.q_2.c(configProvider) == 1) {
                        dialogs2.authManager.getUserInfo();
                        episodeActionHandler.playEpisode(this.episode, episodeLink);
                    } else {
                        SettingsProvider settingsProvider = dialogs2.settingsProvider;
                        // The ad path in the else branches runs only when ads-unlock is 1, premium
                        // is not 1 and the config value is 0. Any other combination enters this
                        // block.
                        if (settingsProvider.getSettings().getAdsUnlockEnabled() != 1 || dialogs2.premium == 1 || androidx.lifecycle.q_2.c(configProvider) != 0) {
                            // Worked cases: unlock 0 with premium 0 plays directly, and config 1
                            // with premium 0 also plays. Every other combination that reaches
                            // here, such as premium 1 with config 0, gets the premium dialog.
                            if (settingsProvider.getSettings().getAdsUnlockEnabled() == 0 && dialogs2.premium == 0) {
                                episodeActionHandler.playEpisode(this.episode, episodeLink);
                                return true;
                            } else if (androidx.lifecycle.q_2.c(configProvider) == 1 && dialogs2.premium == 0) {
                                episodeActionHandler.playEpisode(this.episode, episodeLink);
                            } else {
                                DialogUtils.showPremiumDialog(dialogs2.context);
                            }
                        } else if (settingsProvider.getSettings().getWebviewAdEnabled() == 1) {
                            // When webview ads are enabled, a full-window episode_webview dialog
                            // is shown instead of a network ad.
                            Dialog dialog = androidx.appcompat.widget.d_2.d(dialogs2.context, 1, R.layout.episode_webview, false);
                            WindowManager.LayoutParams webviewParams = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                            androidx.appcompat.widget.d_2.k(dialog, webviewParams);
                            webviewParams.gravity = Gravity.BOTTOM;
                            webviewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            webviewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            // The timer holds the episode and link so playback can continue from
                            // it. It is stored on the shared EpisodeAdapter, replacing any earlier timer
                            // reference.
                            dialogs2.countDownTimer = new AdWaitTimer(episodeActionHandler, dialog, this.episode, episodeLink).start();
                            // The timer starts before the dialog is shown, and the window
                            // attributes are applied after show, as in the comments dialog.
                            dialog.show();
                            dialog.getWindow().setAttributes(webviewParams);
                        } else {
                            // Show a rewarded ad from the configured network before playing
                            String network = settingsProvider.getSettings().getRewardedNetwork();
                            if (dialogs2.context.getString(R.string.applovin).equals(network)) {
                                // The context is cast to Activity for getInstance, so it must be
                                // an Activity or the cast throws ClassCastException.
                                dialogs2.maxRewardedAd = MaxRewardedAd.getInstance(settingsProvider.getSettings().getApplovinRewardedUnitId(), (Activity) dialogs2.context);
                                // showAd runs only if an ad is already loaded; otherwise this
                                // click shows nothing.
                                if (dialogs2.maxRewardedAd.isReady()) {
                                    MaxRewardedAd maxRewardedAd = dialogs2.maxRewardedAd;
                                    maxRewardedAd.showAd();
                                }
                                // The listener is attached after showAd. AppLovinRewardedListener
                                // plays the episode on completion and reloads this shared
                                // instance.
                                dialogs2.maxRewardedAd.setListener(new AppLovinRewardedListener(episodeActionHandler, this.episode, episodeLink));
                            } else if (dialogs2.context.getString(R.string.vungle).equals(network)) {
                                // Vungle plays the placement directly. VunglePlayAdCallback plays
                                // the episode in onAdEnd and loads the next Vungle ad.
                                Vungle.playAd(settingsProvider.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayAdCallback(episodeActionHandler, this.episode, episodeLink));
                            } else if (dialogs2.context.getString(R.string.appnext).equals(network)) {
                                // The adapter's Appnext RewardedVideo gets fresh callbacks on
                                // every pick, so its close listener carries this episode and link.
                                RewardedVideo rewardedVideo = dialogs2.appnextRewardedVideo;
                                dialogs2.appnextRewardedVideo.setOnAdLoadedCallback(new MovieAdLoadedListener(3));
                                dialogs2.appnextRewardedVideo.setOnAdOpenedCallback(new MovieAdOpenedListener(3));
                                dialogs2.appnextRewardedVideo.setOnAdClickedCallback(new AdClickListener(3));
                                dialogs2.appnextRewardedVideo.setOnAdClosedCallback(new AppnextAdClosedListener2(episodeActionHandler, this.episode, episodeLink));
                                dialogs2.appnextRewardedVideo.setOnAdErrorCallback(new AdErrorHandler(1));
                                dialogs2.appnextRewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.c0_2(23));
                                rewardedVideo.loadAd();
                                rewardedVideo.showAd();
                            } else if (dialogs2.context.getString(R.string.ironsource).equals(network)) {
                                // showRewardedVideo runs with the configured placement name. Then
                                // a listener bound to this episode and link is set on the static
                                // IronSource API, replacing the earlier one.
                                IronSource.showRewardedVideo(settingsProvider.getSettings().getIronSourcePlacementName());
                                IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener2(episodeActionHandler, this.episode, episodeLink));
                            } else if (dialogs2.context.getString(R.string.unityads).equals(network)) {
                                // Unity is only asked to load here. UnityAdsLoadListener receives
                                // the load result together with the holder, episode and link.
                                UnityAds.load(settingsProvider.getSettings().getUnityPlacementId(), new UnityAdsLoadListener(episodeActionHandler, this.episode, episodeLink));
                            } else if (dialogs2.context.getString(R.string.admob).equals(network)) {
                                // The AdMob ad must already have been loaded into the adapter; a
                                // null field means no ad is ready, and only the toast appears.
                                RewardedAd rewardedAd = dialogs2.rewardedAd;
                                if (rewardedAd == null) {
                                    Toast.makeText(dialogs2.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                                } else {
                                    // ItemFullScreenCallback receives only the holder; the reward
                                    // listener on the next line carries the episode and link and
                                    // plays it.
                                    rewardedAd.setFullScreenContentCallback(new ItemFullScreenCallback(episodeActionHandler));
                                    // The context is cast to Activity because RewardedAd.show
                                    // needs one.
                                    dialogs2.rewardedAd.show((Activity) dialogs2.context, new AdMobRewardListener(episodeActionHandler, this.episode, episodeLink));
                                }
                            } else if (dialogs2.context.getString(R.string.appodeal).equals(network)) {
                                // Appodeal shows a REWARDED_VIDEO, and then a static callback for
                                // this episode and link is set for Appodeal's rewarded video type
                                // as a whole.
                                Appodeal.show((Activity) dialogs2.context, Appodeal.REWARDED_VIDEO);
                                Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback2(episodeActionHandler, this.episode, episodeLink));
                            } else if (dialogs2.context.getString(R.string.facebook).equals(network)) {
                                // A new Facebook InterstitialAd is built on every pick with the
                                // configured id. The listener, which also holds the ad, is
                                // attached through the load config before loadAd.
                                InterstitialAd interstitialAd = new InterstitialAd(dialogs2.context, settingsProvider.getSettings().getFacebookInterstitialId());
                                InterstitialDismissListener interstitialDismissListener = new InterstitialDismissListener(episodeActionHandler, interstitialAd, this.episode, episodeLink);
                                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialDismissListener).build());
                            }
                        }
                    }
                } else {
                    DialogUtils.showNoStreamDialog(episodeActionHandler.dialogs.context);
                }
            } else if (menuItem.getItemId() == R.id.report_menu) {
                // The report sheet uses the adapter's context and can be cancelled by back or by a
                // tap outside.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(episodeActionHandler.dialogs.context);
                bottomSheetDialog.setContentView(R.layout.dialog_report);
                // The sheet opens fully expanded.
                BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.show();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(bottomSheetDialog.getWindow().getAttributes());
                EditText postInput = (EditText) bottomSheetDialog.findViewById(R.id.et_post);
                EditText emailInput = (EditText) bottomSheetDialog.findViewById(R.id.et_email);
                TextView movieTitleView = (TextView) bottomSheetDialog.findViewById(R.id.movietitle);
                final TextView wrongLinkView = (TextView) bottomSheetDialog.findViewById(R.id.linkerrado);
                // linkerrado is the same view as wrongLinkBox below; a CheckBox is a TextView, so
                // this sets that checkbox's label, which is Portuguese for wrong episode.
                wrongLinkView.setText("Episódio errado");
                final TextView overviewView = (TextView) bottomSheetDialog.findViewById(R.id.epoverview);
                overviewView.setText(this.episode.getOverview());
                final TextView nameTitleView = (TextView) bottomSheetDialog.findViewById(R.id.nameTitle);
                // nameTitleView and postInput both start GONE and are passed to the checkbox
                // listeners.
                nameTitleView.setVisibility(View.GONE);
                nameTitleView.setText("Insira abaixo o que está acontecendo");
                CheckBox brokenLinkBox = (CheckBox) bottomSheetDialog.findViewById(R.id.linkquebrado);
                CheckBox audioBox = (CheckBox) bottomSheetDialog.findViewById(R.id.audio);
                CheckBox wrongLinkBox = (CheckBox) bottomSheetDialog.findViewById(R.id.linkerrado);
                CheckBox otherBox = (CheckBox) bottomSheetDialog.findViewById(R.id.outros);
                // Each checkbox listener receives the other three boxes. For example,
                // ExclusiveCheckBoxListener unchecks audio, wrong-link and other when broken-link
                // is checked.
                brokenLinkBox.setOnCheckedChangeListener(new ExclusiveCheckBoxListener(audioBox, wrongLinkBox, otherBox, postInput, nameTitleView));
                audioBox.setOnCheckedChangeListener(new ExclusiveCheckListener(brokenLinkBox, wrongLinkBox, otherBox, postInput));
                wrongLinkBox.setOnCheckedChangeListener(new moviedetails.listeners.ReportCheckChangeListener(brokenLinkBox, audioBox, otherBox, nameTitleView, postInput, 1));
                otherBox.setOnCheckedChangeListener(new ReportOptionListener(brokenLinkBox, audioBox, wrongLinkBox, postInput, nameTitleView));
                ImageView posterView = (ImageView) bottomSheetDialog.findViewById(R.id.image_movie_poster);
                postInput.setHint("Informe outro problema");
                // Worked example: serie name Show, season 2 and episode 5 named Pilot give "Show :
                // S02E5 : Pilot". S0 is fixed text, so season 12 gives S012.
                String reportTitle = episodeActionHandler.dialogs.serieName + " : S0" + episodeActionHandler.dialogs.seasonNumber + "E" + this.episode.getEpisodeNumber() + " : " + this.episode.getName();
                // The email is read once, when the sheet opens, and handed to the submit listener.
                String userEmail = episodeActionHandler.dialogs.configProvider.getUser().getEmail();
                movieTitleView.setText(reportTitle);
                postInput.setVisibility(View.GONE);
                // The submit listener receives both inputs, the four boxes, the title and the
                // email; view_report is the view that triggers it.
                bottomSheetDialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(episodeActionHandler, postInput, emailInput, brokenLinkBox, audioBox, wrongLinkBox, otherBox, reportTitle, userEmail));
                AppUtils.loadImage(episodeActionHandler.dialogs.context, posterView, this.episode.getStillPath());
            }
        }
        return true;
    }
}
