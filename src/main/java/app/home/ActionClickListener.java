/*
 * Single click handler whose kind, fixed at construction, picks one action, while target, data and
 * extra hold that action's objects and are cast to the types the chosen case expects. Kinds 0 to 2
 * and 4 to 7 toggle views, start an episode, media or stream, show a rewarded ad, or share a link.
 * The objects a caller passes must match the chosen case's casts, or onClick throws
 * ClassCastException. Kinds 1, 2, 4 and 6 hide their dialog after acting, kind 5 dismisses it, and
 * kinds 0 and 7 have no dialog to close.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.branodex.R;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;

import java.util.Random;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; kind 3 and values outside 0 to 7 match no case, so such a click
     * does nothing.
     */
    public final int kind;
    /**
     * Kept as Object so one class can serve every case; each case casts target, data and extra to
     * its own types.
     */
    public final Object target;
    public final Object data;
    public final Object extra;

    public ActionClickListener(int kind, Object target, Object data, Object extra) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // DialogActionClickListener uses this case as its dialog's close action: the
                    // text view becomes visible, and the button and image button are removed from
                    // layout, not just made invisible.
                    View textViewLocal = (TextView) target;
                    View buttonLocal = (Button) data;
                    View imageButtonLocal = (ImageButton) extra;
                    textViewLocal.setVisibility(View.VISIBLE);
                    buttonLocal.setVisibility(View.GONE);
                    imageButtonLocal.setVisibility(View.GONE);
                    return;
                }
            case 1:
                {
                    app.ui.StreamResponseObserver observer = (app.ui.StreamResponseObserver) target;
                    media.MediaItem2 item = (media.MediaItem2) data;
                    Dialog dialog = (Dialog) extra;
                    // Throws NullPointerException when no observer was passed, before its holder
                    // is read.
                    Objects.requireNonNull(observer);
                    // The item's link is what playEpisode receives as its third argument, together
                    // with the observer's holder.
                    String selectedName = item.getLink();
                    app.ui.EpisodeListAdapter2.EpisodeViewHolder.playEpisode(observer.holder, item, selectedName);
                    // hide takes the dialog off screen without dismissing it, unlike the dismiss
                    // used in kind 5.
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    app.ui.EpisodeAdapter.EpisodeViewHolder holder = (app.ui.EpisodeAdapter.EpisodeViewHolder) target;
                    app.episodes.LatestEpisode item = (app.episodes.LatestEpisode) data;
                    Dialog dialog = (Dialog) extra;
                    // The holder's outer adapter supplies the context and settings that
                    // startEpisode needs.
                    app.ui.EpisodeAdapter adapter = holder.outer;
                    app.ads2.AppUtils.startEpisode(adapter.context, item.getLink(), item, adapter.settings);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    app.ads.callbacks.EpisodeAdapter.AnimeAdItemHolder holder = (app.ads.callbacks.EpisodeAdapter.AnimeAdItemHolder) target;
                    media.MediaItem2 season = (media.MediaItem2) data;
                    Dialog dialog = (BottomSheetDialog) extra;
                    app.ads.callbacks.EpisodeAdapter adapter = holder.outer;
                    // Only the first video's link is used, so the season needs at least one video;
                    // with an empty video list, get(0) fails before anything starts.
                    app.ads2.AppUtils.startMedia(adapter.context, season.getVideos().get(0).getLink(), season, adapter.settingsProvider);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) target;
                    media.MediaItem2 item = (media.MediaItem2) data;
                    Dialog dialog = (Dialog) extra;
                    // The rewarded network name from settings picks the branch; a name that
                    // matches none of them shows no ad, but the dialog is still dismissed.
                    String selectedName = activity.settingsProvider.getSettings().getRewardedAdNetwork();
                    // AppLovin is matched against a string resource and the other networks against
                    // literals, so the settings value must equal those literals exactly, including
                    // case.
                    if (activity.getString(R.string.applovin).equals(selectedName)) {
                        // The ad is shown only if it has already loaded, but the reward listener
                        // carrying the item is set either way.
                        if (activity.maxRewardedAd.isReady()) {
                            MaxRewardedAd rewarded = activity.maxRewardedAd;
                            rewarded.showAd();
                        }
                        activity.maxRewardedAd.setListener(new app.rewards.MaxRewardListener(activity, item));
                    } else if ("Vungle".equals(selectedName)) {
                        activity.showVungleRewarded(item);
                    } else if ("Ironsource".equals(selectedName)) {
                        // The placement comes from settings, and the reward listener carrying the
                        // item is registered after the show call.
                        IronSource.showRewardedVideo(activity.settingsProvider.getSettings().getIronSourcePlacement());
                        IronSource.setLevelPlayRewardedVideoListener(new app.rewards.IronSourceRewardListener(activity, item));
                    } else if ("AppNext".equals(selectedName)) {
                        activity.showAppNextRewarded(item);
                    } else if ("UnityAds".equals(selectedName)) {
                        UnityAds.show(activity, activity.settingsProvider.getSettings().getUnityPlacement(), new app.rewards.UnityRewardListener(activity, item));
                    } else if ("Admob".equals(selectedName)) {
                        activity.showAdmobRewarded(item);
                    } else if ("Facebook".equals(selectedName)) {
                        activity.showFacebookRewarded(item);
                    } else if ("Appodeal".equals(selectedName)) {
                        Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                        Appodeal.setRewardedVideoCallbacks(new app.rewards.AppodealRewardListener(activity, item));
                    } else if ("Auto".equals(selectedName)) {
                        // nextInt(7) yields 0 to 6. Values 1 to 6 each pick one network, and 0
                        // falls to the default, AdMob, so each network has a one-in-seven chance;
                        // for example, a 4 shows Vungle.
                        switch (new Random().nextInt(7)) {
                            case 1:
                                UnityAds.show(activity, activity.settingsProvider.getSettings().getUnityPlacement(), new app.rewards.UnityRewardListener(activity, item));
                                break;
                            case 2:
                                {
                                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                                    Appodeal.setRewardedVideoCallbacks(new app.rewards.AppodealRewardListener(activity, item));
                                    break;
                                }
                            case 3:
                                activity.showFacebookRewarded(item);
                                break;
                            case 4:
                                activity.showVungleRewarded(item);
                                break;
                            case 5:
                                activity.showAppNextRewarded(item);
                                break;
                            case 6:
                                IronSource.showRewardedVideo(activity.settingsProvider.getSettings().getIronSourcePlacement());
                                IronSource.setLevelPlayRewardedVideoListener(new app.rewards.IronSourceRewardListener(activity, item));
                                break;
                            default:
                                activity.showAdmobRewarded(item);
                                break;
                        }
                    }
                    // Runs after whichever show call was made, including when no branch matched.
                    dialog.dismiss();
                    return;
                }
            case 6:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) target;
                    String name = (String) data;
                    Dialog dialog = (Dialog) extra;
                    // Streams the chosen name using the activity's current streaming source and
                    // settings.
                    app.ads2.AppUtils.startStreaming(activity, name, activity.streamingSource, activity.settingsProvider);
                    dialog.hide();
                    return;
                }
            case 7:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) target;
                    String name = (String) data;
                    // For kind 7, extra is the streaming id rather than a dialog, so nothing is
                    // closed afterwards.
                    String streamingId = (String) extra;
                    int i = StreamingetailsActivity.SCREEN_ID;
                    Objects.requireNonNull(activity);
                    Intent intent = new Intent();
                    // A plain-text SEND intent, so any app that accepts shared text can receive
                    // the message.
                    intent.setAction("android.intent.action.SEND");
                    Bundle bundle = new Bundle();
                    // The message combines the item name, the app name from settings, a link
                    // ending in the streaming id, and the app's install URL from settings.
                    bundle.putString("android.intent.extra.TEXT",
                            android.support.v4.media.session.f_2.g("Seen  '", name, "' on ").append(activity.settingsProvider.getSettings().getAppName())
                            .append("  yet ?").append(Uri.parse("https://app.example/streaming/" + streamingId))
                            .append(" -  Install the application via ").append(Uri.parse(activity.settingsProvider.getSettings().getAppUrl())).toString());
                    intent.putExtras(bundle);
                    intent.setType("text/plain");
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle text sharing.
                    activity.startActivity(intent);
                    return;
                }
        }
    }
}
