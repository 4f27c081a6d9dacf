package com.applovin.impl.mediation.debugger.ui.a;

import app.cache.QueueUtils;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import ui.DetailFragment;
import app.ui.EpisodeListAdapter2;
import app.ui.ItemClickListener;
import ads.AppAdsManager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.callbacks.q0_2;
import com.applovin.impl.sdk.o_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.branodex.R;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import queue.QueuePreferences;
import media.MediaItem2;

/**
 * One callback object for several listener interfaces: each method reads first, second and third
 * as different types, so the constructor arguments must match the interface the instance is
 * registered with.
 */
public final class l_2 implements com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, ListenerSet.Event, PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener {
    // Selects which callback body onUserEarnedReward runs; the other callbacks ignore it
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public l_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public void invoke(Object target) {
        // Holds only when first is an EventTime and second a Format; other arguments fail here
        // with a ClassCastException.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        Format format = (Format) this.second;
        AnalyticsListener analyticsListener = (AnalyticsListener) target;
        // The three listener calls keep this order for every listener the set notifies.
        analyticsListener.W();
        analyticsListener.B0(eventTime, format);
        analyticsListener.M();
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 detailRow, com.applovin.impl.mediation.debugger.ui.d.c_2 detailItem) {
        c_2.a((c_2) this.first, (o_2) this.second, (com.applovin.impl.mediation.debugger.b.a.a_2) this.third, detailRow, detailItem);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Needs first as the episode view holder, second as the MediaInfo and third as the
        // RemoteMediaClient.
        EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder = (EpisodeListAdapter2.EpisodeViewHolder) this.first;
        MediaInfo mediaInfo = (MediaInfo) this.second;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
        QueuePreferences remoteMediaQueue2 = QueuePreferences.getInstance(episodeViewHolder.adapter.context);
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0D).build();
        MediaQueueItem[] actions = {mediaQueueItem};
        String insertMsg = null;
        boolean status = true;

        // A detached queue that still has items is reloaded as a whole rather than edited in
        // place, so play-next is not handled and returns false.
        if (remoteMediaQueue2.detached && remoteMediaQueue2.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now
                    && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // Reload the detached queue with the new item appended and start playing it
            MediaQueueItem[] updatedQueueItemArray =
                    QueueUtils.appendToQueue(remoteMediaQueue2.items, mediaQueueItem);
            // The start index equals the old count, which is the appended item's position: with 3
            // queued items, playback starts at index 3.
            remoteMediaClient.queueLoad(
                    updatedQueueItemArray, remoteMediaQueue2.getCount(), 0, null);
        } else {
            // An empty queue is loaded with just this item for any menu id, including play-next,
            // and the method returns true.
            if (remoteMediaQueue2.getCount() == 0) {
                remoteMediaClient.queueLoad(actions, 0, 0, null);
            } else {
                // This is an item id, not a position; queueInsertAndPlayItem inserts the new item
                // before that id.
                int currentPlayingIndex = remoteMediaQueue2.getCurrentItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentPlayingIndex, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int nextItemPosition = remoteMediaQueue2.getPositionByItemId(currentPlayingIndex);
                    // When the current item is last, there is no following item to insert before,
                    // so the item is appended.
                    if (nextItemPosition == remoteMediaQueue2.getCount() - 1) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    } else {
                        int itemIndex = q0_2.b(nextItemPosition, 1, remoteMediaQueue2);
                        remoteMediaClient.queueInsertItems(actions, itemIndex, null);
                    }
                    insertMsg = episodeViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                } else {
                    if (menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    insertMsg = episodeViewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
                }
            }
        }
        // Play-now opens the expanded controls on every path that reaches here, including the
        // first load of an empty queue.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(episodeViewHolder.adapter.context, ExpandedControlsActivity.class);
            episodeViewHolder.adapter.context.startActivity(intent);
        }

        // Only play-next and add-to-queue on a non-empty, attached queue set a message, so the
        // other paths show no toast.
        if (!TextUtils.isEmpty(insertMsg)) {
            Toast.makeText(episodeViewHolder.adapter.context, insertMsg, Toast.LENGTH_SHORT).show();
        }

        // Always true here; false is returned only earlier, for menu ids that a non-empty queue
        // does not handle.
        return status;
    }

    @Override  // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 3:
            {
                DetailFragment.ContentRouter contentListeners = (DetailFragment.ContentRouter)this.first;
                String intentType = (String)this.second;
                MediaItem2 mediaItem = (MediaItem2)this.third;
                // Any type other than these four throws, so callers must pass exactly one of these
                // strings.
                switch (intentType) {
                    case "serie":
                        contentListeners.openSerie(mediaItem);
                        break;
                    case "movie":
                        contentListeners.openMovie(mediaItem);
                        break;
                    case "streaming":
                        contentListeners.openStreaming(mediaItem);
                        break;
                    case "anime":
                        contentListeners.openAnime(mediaItem);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + intentType);
                }
            }
            return;
        }

        // Every kind except 3 ends up here and needs the episode actions holder, a choice string
        // and the media item.
        AppAdsManager.EpisodeActionsHolder actionsHolder = (AppAdsManager.EpisodeActionsHolder)this.first;
        String userChoice = (String)this.second;
        MediaItem2 mediaItem2 = (MediaItem2)this.third;
        switch (userChoice) {
            case "0":
                actionsHolder.onOptionZero(mediaItem2);
                return;
            case "2":
                actionsHolder.onOptionTwo(mediaItem2);
                return;
            case "1":
                actionsHolder.onOptionOne(mediaItem2);
                return;
            default:
                AppAdsManager appAdsManager = actionsHolder.helper;
                // The session is read before stream checks and may be null; it is only used after
                // the null and isConnected test.
                Session session = com.applovin.exoplayer2.e.e.g_2.g(appAdsManager.context);
                if (appAdsManager.settingsManager.getSettings().getMultiServers() == 1) {
                    // With multiple servers only the streams list counts; the item's own link is
                    // not consulted.
                    if (mediaItem2.getStreams() == null || mediaItem2.getStreams().isEmpty()) {
                        DialogUtils.showNoStreamDialog(appAdsManager.context);
                        return;
                    }
                    if (appAdsManager.settingsManager.getSettings().getQualityPicker() == 1) {
                        // Each entry is "server - quality", in stream order, so the chosen index
                        // matches getStreams().
                        String[] checkVipArray = new String[mediaItem2.getStreams().size()];
                        for (int i = 0; i < mediaItem2.getStreams().size(); ++i) {
                            checkVipArray[i] = mediaItem2.getStreams().get(i).getServer() + " - " + mediaItem2.getStreams().get(i).getQuality();
                        }
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(appAdsManager.context, R.style.MyAlertDialogTheme);
                        builder.setTitle(appAdsManager.context.getString(R.string.select_qualities));
                        builder.setCancelable(true);
                        builder.setItems(checkVipArray, new ItemClickListener(2, actionsHolder, mediaItem2, session));
                        builder.show();
                        return;
                    }
                    // Without the picker only the first stream is used, and an embedded link opens
                    // before the cast check, so embedded links are never cast.
                    if (mediaItem2.getStreams().get(0).getEmbedded() == 1) {
                        actionsHolder.openEmbedded(mediaItem2.getStreams().get(0).getLink());
                        return;
                    }
                    if (session != null && session.isConnected()) {
                        actionsHolder.castStream(mediaItem2, mediaItem2.getStreams().get(0).getLink());
                        return;
                    }
                    if (appAdsManager.settingsManager.getSettings().getResolverEnabled() == 1) {
                        String subtitleLink = mediaItem2.getStreams().get(0).getLink();
                        actionsHolder.playWithResolver(mediaItem2.getStreams().get(0).getStreamType(), mediaItem2, mediaItem2.getStreams().get(0), subtitleLink);
                        return;
                    }
                    AppUtils.startPlayer(appAdsManager.context, mediaItem2, mediaItem2.getStreams().get(0).getLink(), mediaItem2.getStreams().get(0).getStreamType(), mediaItem2.getStreams().get(0));
                    return;
                }
                if (mediaItem2.getLink() == null || mediaItem2.getLink().isEmpty()) {
                    DialogUtils.showNoStreamDialog(appAdsManager.context);
                    return;
                }
                if (mediaItem2.getEmbedded() == 1) {
                    actionsHolder.openEmbedded(mediaItem2.getLink());
                    return;
                }
                if (session != null && session.isConnected()) {
                    actionsHolder.castStream(mediaItem2, mediaItem2.getLink());
                    return;
                }
                if (appAdsManager.settingsManager.getSettings().getResolverEnabled() == 1) {
                    String subtitleLink = mediaItem2.getLink();
                    // The single-link path has no stream object, so null is passed where the
                    // server path passes the first stream.
                    actionsHolder.playWithResolver(mediaItem2.getStreamType(), mediaItem2, null, subtitleLink);
                    return;
                }
                String subtitleLink = mediaItem2.getLink();
                int defaultDownloadDialog = mediaItem2.getStreamType();
                AppUtils.startPlayer(appAdsManager.context, mediaItem2, subtitleLink, defaultDownloadDialog, null);
        }
    }
}
