/*
 * Turns clicks into one of several actions, chosen by the int kind fixed at construction and
 * applied to the stored target. Each case casts target to the one type it expects, so a wrong
 * pairing of target and kind only fails with ClassCastException when the view is clicked. Kind 11
 * serves rows of a Cast media queue list: the clicked child view's id decides between jumping,
 * reloading, toggling playback or trimming the queue, through the list fragment's remote client
 * and queue provider. Any kind without its own case falls to the default, which closes the splash
 * screen's task.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.browse.GenresFragment;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.R;
import com.branodex.ui.payment.Payment;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import com.branodex.ui.profile.EditProfileActivity;
import com.branodex.ui.splash.SplashActivity;
import com.branodex.ui.users.UserProfiles;

import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

import app.player.callbacks.MainPlayerHost;

import queue.QueuePreferences;

import ui.list.RecyclerListAdapter;
import ui.list.RecyclerListFragment;


public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Object acted on; its runtime type must match the case selected by kind, since no branch
     * checks before casting.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; 8 through 14 have cases, every other value runs the default.
     */
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View source) {
        switch (kind) {
            case 8:
                ((GenresFragment) target).binding.sortSpinner.performClick();
                break;
            case 9: {
                Payment payment = (Payment) target;
                // Opens the splash screen, then finishes the payment screen so Back does not
                // return to it.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
            case 10: {
                ComponentActivity activity = (MainPlayerHost) target;
                // Handled exactly like a system Back press on the player host.
                activity.onBackPressed();
                break;
            }
            case 11: {
                RecyclerListAdapter adapter = (RecyclerListAdapter) target;
                // Here the queue item tag is only logged; the branches below read it again.
                if (source.getTag(R.string.queue_tag_item) != null) {
                    String itemId = String.valueOf(((MediaQueueItem) source.getTag(R.string.queue_tag_item)).getItemId());
                    Timber.d(itemId);
                }
                RecyclerListAdapter.OnItemClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    RecyclerListFragment fragment = (RecyclerListFragment) ((com.applovin.exoplayer2.a.d_2) listener).d;
                    // The clicked child's id picks the action: row container, play/pause, play
                    // upcoming or stop upcoming; any other id does nothing.
                    int id = source.getId();
                    if (id == R.id.container) {
                        Object[] args = {source.getTag(R.string.queue_tag_item)};
                        Timber.Tree logger = Timber.Forest;
                        logger.d("onItemViewClicked() container %s", args);
                        RemoteMediaClient client = fragment.getRemoteMediaClient();
                        // Without a remote client no container action runs.
                        if (client != null) {
                            MediaQueueItem item = (MediaQueueItem) source.getTag(R.string.queue_tag_item);
                            QueuePreferences provider = fragment.queueProvider;
                            // Three outcomes: a detached provider reloads the queue, the item
                            // already playing opens the expanded controls, and any other item is
                            // jumped to.
                            if (provider.detached) {
                                // Reload the whole queue from the cached items, starting at the clicked one
                                logger.d("Is detached: itemId = %s", item.getItemId());
                                // E.g. five cached items with the clicked one at position 2 load
                                // all five and start playback at index 2, offset 0.
                                int position = fragment.queueProvider.findPositionByItemId(item.getItemId());
                                CopyOnWriteArrayList queue = fragment.queueProvider.items;
                                MediaQueueItem[] items;
                                if (queue != null && !queue.isEmpty()) {
                                    items = new MediaQueueItem[queue.size()];
                                    for (int i = 0; i < queue.size(); i++) {
                                        MediaQueueItem queued = (MediaQueueItem) queue.get(i);
                                        // Each cached item is copied with its item id cleared
                                        // before being loaded.
                                        items[i] = new MediaQueueItem.Builder(queued).clearItemId().build();
                                    }
                                } else {
                                    // An empty or missing cache still calls queueLoad, with null
                                    // items.
                                    items = null;
                                }
                                client.queueLoad(items, position, 0, null);
                            } else if (provider.getCurrentItemId() == item.getItemId()) {
                                // The expanded controls open only while a Cast session is current.
                                if (CastContext.getSharedInstance(fragment.getContext().getApplicationContext())
                                        .getSessionManager().getCurrentCastSession() != null) {
                                    fragment.startActivity(new Intent(fragment.getActivity(), ExpandedControlsActivity.class));
                                }
                            } else {
                                client.queueJumpToItem(item.getItemId(), null);
                            }
                        }
                    } else if (id == R.id.play_pause) {
                        Timber.d("onItemViewClicked() play-pause %s", source.getTag(R.string.queue_tag_item));
                        RemoteMediaClient client = fragment.getRemoteMediaClient();
                        if (client != null) {
                            client.togglePlayback();
                        }
                    } else if (id == R.id.play_upcoming) {
                        QueuePreferences provider = fragment.queueProvider;
                        MediaQueueItem item = (MediaQueueItem) source.getTag(R.string.queue_tag_item);
                        // These two branches take the client from the queue provider, not from the
                        // fragment.
                        RemoteMediaClient client = provider.getRemoteMediaClient();
                        if (client != null) {
                            client.queueJumpToItem(item.getItemId(), null);
                        }
                    } else if (id == R.id.stop_upcoming) {
                        QueuePreferences provider = fragment.queueProvider;
                        MediaQueueItem item = (MediaQueueItem) source.getTag(R.string.queue_tag_item);
                        RemoteMediaClient client = provider.getRemoteMediaClient();
                        if (client != null) {
                            // Remove the clicked item and every item after it
                            int position = provider.findPositionByItemId(item.getItemId());
                            // E.g. six items with the clicked one at position 2 give count 4,
                            // removing the ids at positions 2 to 5.
                            int count = provider.getCount() - position;
                            int[] itemIds = new int[count];
                            for (int i = 0; i < count; i++) {
                                itemIds[i] = ((MediaQueueItem) provider.items.get(i + position)).getItemId();
                            }
                            client.queueRemoveItems(itemIds, null);
                        }
                    }
                }
                break;
            }
            case 12: {
                Activity activity = (EditProfileActivity) target;
                activity.finish();
                break;
            }
            case 13:
                ((BottomSheetDialog) target).dismiss();
                break;
            case 14: {
                UserProfiles profiles = (UserProfiles) target;
                // More than 4 items means five or more profiles already exist, so a toast replaces
                // creation; with 4 the create event is set to true.
                if (profiles.profilesAdapter.getItemCount() > 4) {
                    Toast.makeText(profiles, "You cannot Create More than 5 profiles ", Toast.LENGTH_SHORT).show();
                } else {
                    profiles.viewModel.createProfileEvent.setValue(Boolean.TRUE);
                }
                break;
            }
            default:
                ((SplashActivity) target).finishAffinity();
                break;
        }
    }
}
