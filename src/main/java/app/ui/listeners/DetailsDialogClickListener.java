/*
 * Routes a click from one of several dialogs to a single action, chosen by the kind given at
 * construction. The first and second objects are cast to the types that the chosen case expects.
 * Most cases start playback of a link through AppUtils, taken from an episode, from episode
 * details or from a media item, and then hide the dialog. One case cancels the user's subscription
 * and dismisses the dialog, and one registers a comment-result observer. The caller must pair kind
 * with matching argument types, because a wrong object fails its cast only when the click arrives.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.cast.ui.CommentsController;
import episodes.Episode;
import episodes.EpisodeDetails;
import app.model.link.StreamLink;
import app.home.SubscriptionEndObserver;
import app.home.SubscriptionEndedObserver;
import app.home.SubscriptionExpiryObserver;
import app.home.HomeFragment2;
import app.home.UserProfileSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.MediaDetails;
import app.model.User;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsProvider;
import app.ui.EpisodeListAdapter2;
import app.ui.StreamResponseObserver;
import app.ads2.AppUtils;
import media.VideoSource;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

/** Click listener shared by several dialogs; {@code kind} selects the action that runs. */
public final class DetailsDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 4 pick their own case, and every other value runs the
     * media-video action in the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Dialog dialog;
    /**
     * Starts false and is only ever set to true. One listener instance therefore registers the
     * comment observer at most once, however many times it is clicked.
     */
    private boolean commentObserved;

    public DetailsDialogClickListener(Object first, Object second, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                    EditText text = (EditText) second;
                    text.getText();
                    // An observer is registered once, only when the text is non-null, and it receives
                    // the dialog. This branch never hides or dismisses the dialog itself.
                    if (text.getText() != null && !commentObserved) {
                        commentObserved = true;
                        activity.viewModel.commentResult.observe(activity,
                                new com.stripe.android.paymentsheet.d_2(3, activity, dialog));
                    }
                    return;
                }
            case 1:
                {
                    EpisodeDownloadAdapter.DownloadViewHolder holder = (EpisodeDownloadAdapter.DownloadViewHolder) first;
                    Episode episode = (Episode) second;
                    EpisodeDownloadAdapter adapter = holder.outer;
                    // Plays the episode's first link. An episode with no links throws here, before
                    // the dialog is hidden.
                    AppUtils.startEpisodeStream(adapter.context, episode.getLinks().get(0).getLink(),
                            episode, adapter.settingsManager);
                    // hide() keeps the dialog so it can be shown again, unlike the dismiss() used
                    // in the cancel branch.
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    UserProfileSubscriber subscriber = (UserProfileSubscriber) first;
                    User user = (User) second;
                    String type = user.getType();
                    HomeFragment2 fragment = subscriber.fragment;
                    // The cancel request depends on how the subscription was paid
                    if (type != null && !user.getType().isEmpty() && user.getType().equals("paypal")) {
                        // The request runs on the io scheduler, and its result is delivered to the
                        // observer on the main thread.
                        fragment.authRepository.api.cancelSubscription().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver(subscriber));
                    } else if (user.getType() != null && !user.getType().isEmpty() && user.getType().equals("stripe")) {
                        fragment.authRepository.api.cancelStripeSubscription().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionExpiryObserver(subscriber));
                    } else {
                        fragment.authRepository.api.cancelSubscription().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndObserver(subscriber));
                    }
                    // Dismissed right after subscribing, without waiting for the cancel result.
                    // The observers are given the subscriber, not the dialog.
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    StreamResponseObserver observer = (StreamResponseObserver) first;
                    EpisodeDetails details = (EpisodeDetails) second;
                    EpisodeListAdapter2.EpisodeViewHolder holder = observer.holder;
                    // Only the details' own link is used, so this path offers no choice of
                    // quality.
                    AppUtils.openDetailsStream(holder.outer.context, details.getLink(), details,
                            holder.outer.settingsManager);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    EpisodeDetailsActivity activity = (EpisodeDetailsActivity) first;
                    EpisodeDetails details = (EpisodeDetails) second;
                    // The activity serves both as the context and as the source of the settings
                    // passed on.
                    AppUtils.launchDetailsStream(activity, details.getLink(), details, activity.settingsManager);
                    dialog.hide();
                    return;
                }
            default:
                {
                    CommentsController.AdsDelegate.QualityClickContext clickContext =
                            (CommentsController.AdsDelegate.QualityClickContext) first;
                    MediaDetails media = (MediaDetails) second;
                    CommentsController.AdsDelegate delegate = clickContext.outer;
                    Context context = delegate.outer.context;
                    // The link and the video both come from the first entry of getVideos(), so an
                    // empty list throws before anything starts.
                    String link = media.getVideos().get(0).getLink();
                    SettingsProvider settingsManager = delegate.outer.settingsManager;
                    VideoSource video = media.getVideos().get(0);
                    AppUtils.startMediaStream(context, link, media, settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }
}
