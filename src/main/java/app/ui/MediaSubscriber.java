/*
 * Takes a loaded media item from an RxJava stream and decides how an episode holder plays it.
 * Unless the config's player mode is 1, the emptiness check uses the sources list; when it is 1,
 * the check uses the links list. A null or empty list shows the no-stream dialog. Both paths then
 * run the same ordered checks on media type, streaming mode and the value androidx.lifecycle.q_2.c
 * returns for the adapter's preferences, ending in play, streaming or the premium dialog.
 */
package app.ui;

import app.ads2.DialogUtils;

import media.MediaItem2;

public final class MediaSubscriber implements io.reactivex.Observer {
    public final ChannelsAdapter.EpisodeListHolder owner;

    public MediaSubscriber(ChannelsAdapter.EpisodeListHolder holder) {
        this.owner = holder;
    }

    /**
     * The Disposable is not kept, so this observer has no handle to cancel the stream.
     */
    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable subscription) {
    }

    @Override
    public final void onNext(Object obj) {
        // Each emission must be a MediaItem2; anything else throws ClassCastException.
        MediaItem2 media = (MediaItem2) obj;
        ChannelsAdapter.EpisodeListHolder holder = owner;

        if (holder.adapter.configHolder.get().getPlayerMode() != 1) {
            boolean empty = true;
            if (media.getSources() != null && !media.getSources().isEmpty()) {
                empty = false;
            }
            if (empty) {
                DialogUtils.showNoStreamDialog(holder.adapter.context);
                return;
            }
            ChannelsAdapter adapter = holder.adapter;
            // The checks run in order and each returns, so the first match wins. Type 1 with q_2.c
            // 0 passes the first three and reaches the premium dialog. Type 0 with streaming mode
            // 1 and q_2.c 1 falls through to the last playMedia.
            if (media.getMediaType() == 1 && androidx.lifecycle.q_2.c(adapter.preferences) == 1) {
                adapter.adHelper.show();
                holder.playMedia(media);
                return;
            }
            if (adapter.configHolder.get().getStreamingMode() == 1 && media.getMediaType() != 1 && androidx.lifecycle.q_2.c(adapter.preferences) == 0) {
                // startStreaming is static and takes the holder explicitly, along with the
                // "streaming" tag.
                ChannelsAdapter.EpisodeListHolder.startStreaming(media, holder, "streaming");
                return;
            }
            if (adapter.configHolder.get().getStreamingMode() == 0 && media.getMediaType() == 0) {
                holder.playMedia(media);
                return;
            }
            if (androidx.lifecycle.q_2.c(adapter.preferences) != 1 || media.getMediaType() != 0) {
                DialogUtils.showPremiumDialog(adapter.context);
                return;
            } else {
                holder.playMedia(media);
                return;
            }
        }
        boolean empty = true;
        if (media.getLinks() != null && !media.getLinks().isEmpty()) {
            empty = false;
        }
        if (empty) {
            DialogUtils.showNoStreamDialog(holder.adapter.context);
        } else {
            ChannelsAdapter adapter = holder.adapter;

            // Same decision chain as above, reached only in player mode 1 with a non-empty links
            // list.
            if (media.getMediaType() == 1 && androidx.lifecycle.q_2.c(adapter.preferences) == 1) {
                adapter.adHelper.show();
                holder.playMedia(media);
                return;
            }
            if (adapter.configHolder.get().getStreamingMode() == 1 && media.getMediaType() != 1 && androidx.lifecycle.q_2.c(adapter.preferences) == 0) {
                ChannelsAdapter.EpisodeListHolder.startStreaming(media, holder, "streaming");
                return;
            }
            if (adapter.configHolder.get().getStreamingMode() == 0 && media.getMediaType() == 0) {
                holder.playMedia(media);
                return;
            }
            if (androidx.lifecycle.q_2.c(adapter.preferences) != 1 || media.getMediaType() != 0) {
                DialogUtils.showPremiumDialog(adapter.context);
                return;
            } else {
                holder.playMedia(media);
                return;
            }
        }
    }

    /**
     * A failed load shows the no-stream dialog to the user.
     */
    @Override
    public final void onError(Throwable th) {
        DialogUtils.showNoStreamDialog(owner.adapter.context);
    }

    @Override
    public final void onComplete() {
    }
}
