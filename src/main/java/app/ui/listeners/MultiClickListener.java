/*
 * Routes clicks from several dialogs and buttons to one handler, which reads its four stored
 * objects with types that depend on kind. Kind 0 posts an episode comment and chains the
 * CommentAddedSubscriber refresh. Kinds 1 to 4 and the default start playback of the first quality
 * option's URL through an AppUtils start method, then hide the dialog. Each branch reaches Context
 * and the settings manager through the callback's enclosing holder or adapter.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.callbacks.EpisodeAdapter;

import media.MediaItem2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.schedulers.Schedulers;

import app.model.stream.HomeContent;

import quality.QualityOption;

import io.reactivex.android.schedulers.AndroidSchedulers;

import episodes.Episode;
import episodes.Season;

import repository.ApiRepository;

import seasons.SeasonGroup;

import app.ui.ChannelsAdapter;
import app.ui.EpisodeListAdapter2;
import app.ui.QualityPickerCallback2;

import app.cast.ui.CommentsController.AdsDelegate.PlayerPresenterCallback;
import app.cast.ui.StreamSelectCallback;

import app.ads2.AppUtils;

import java.util.ArrayList;

// One listener class for several dialogs and buttons; "kind" selects which action runs.
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Roles by kind: kind 0 holds a comment observer, an EditText and an Integer id. Kinds 1 and 4
     * hold a callback, a quality list and a Season. Kind 2 holds a callback, a list and an
     * Episode, and kind 3 a callback, a list and a MediaItem2. Other kinds hold a
     * StreamSelectCallback, a list and a HomeContent.
     */
    public final Object first, second, third;
    /**
     * Cast per kind: the comment RecyclerView for kind 0, a BottomSheetDialog for kind 4, and a
     * Dialog otherwise.
     */
    public final KeyEvent.Callback target;
    public final int kind;

    public MultiClickListener(Object first, Object second, Object third, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CommentsObserver2 commentsObserver = (CommentsObserver2) first;
                EditText toSend = (EditText) second;
                Integer id = (Integer) third;
                RecyclerView commentList = (RecyclerView) target;
                String text = toSend.getText().toString();
                EpisodeDownloadAdapter.DownloadViewHolder holder = commentsObserver.holder;
                // Empty text is never sent; only a toast is shown. Whitespace-only text is not
                // empty, so it is posted.
                if (!text.isEmpty()) {
                    ApiRepository repository = holder.outer.repository;
                    // The text is read from the field again and the id is sent as a string. The
                    // result is observed on the main thread so the subscriber can update views.
                    repository.commentApi.addEpisodeComment(toSend.getText().toString(), String.valueOf(id))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentAddedSubscriber(commentsObserver, toSend, id, commentList));
                } else
                    Toast.makeText(holder.outer.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                StreamSourceCallback callback = (StreamSourceCallback) first;
                ArrayList list = (ArrayList) second;
                Season season = (Season) third;
                Dialog dialog = (Dialog) target;
                EpisodeDownloadAdapter.DownloadViewHolder host = callback.host;
                // Plays only the first quality option; with an empty list, get(0) throws
                // IndexOutOfBoundsException.
                AppUtils.startStream(host.outer.context, ((QualityOption) list.get(0)).url, season, host.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 2: {
                QualityPickerCallback2 qualityPickerCallback2 = (QualityPickerCallback2) first;
                ArrayList list = (ArrayList) second;
                Episode mediaEntry = (Episode) third;
                Dialog dialog = (Dialog) target;
                // The callback's owner must be an EpisodeViewHolder, or this cast throws
                // ClassCastException.
                EpisodeListAdapter2.EpisodeViewHolder quality = (EpisodeListAdapter2.EpisodeViewHolder) qualityPickerCallback2.owner;
                AppUtils.startMediaStream(quality.outer.context, ((QualityOption) list.get(0)).url, mediaEntry,
                        quality.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 3: {
                ChannelsAdapter.EpisodeListHolder.QualitySelectCallback qualitySelectCallback =
                        (ChannelsAdapter.EpisodeListHolder.QualitySelectCallback) first;
                ArrayList list = (ArrayList) second;
                MediaItem2 mediaItem = (MediaItem2) third;
                Dialog dialog = (Dialog) target;
                ChannelsAdapter.EpisodeListHolder episodeListHolder = qualitySelectCallback.holder;
                // Plays the first episode of the media item's first season group, so the item
                // needs at least one group with at least one episode.
                AppUtils.startSeasonStream(episodeListHolder.outer.context, ((QualityOption) list.get(0)).url,
                        mediaItem.getSeasonGroups().get(0).getEpisodes().get(0),
                        episodeListHolder.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                EpisodeAdapter.AnimeAdItemHolder.EpisodeAdapterHolder adapterHolder =
                        (EpisodeAdapter.AnimeAdItemHolder.EpisodeAdapterHolder) first;
                ArrayList list = (ArrayList) second;
                Season season = (Season) third;
                // Kind 4 hides a bottom sheet instead of a plain Dialog, and the cast fails if
                // another dialog type is passed.
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                EpisodeAdapter.AnimeAdItemHolder itemHolder = adapterHolder.outer;
                AppUtils.startStream(itemHolder.outer.context, ((QualityOption) list.get(0)).url, season,
                        itemHolder.outer.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) first;
                ArrayList list = (ArrayList) second;
                HomeContent homeContent = (HomeContent) third;
                Dialog dialog = (Dialog) target;
                // The owner is cast to PlayerPresenterCallback, and context and settings come from
                // two levels out, the CommentsController behind its AdsDelegate.
                PlayerPresenterCallback presenter = (PlayerPresenterCallback) streamSelectCallback.owner;
                // Plays the first episode of the home content, so its episode list must not be
                // empty.
                AppUtils.startStream(presenter.outer.outer.context, ((QualityOption) list.get(0)).url,
                        homeContent.getEpisodes().get(0), presenter.outer.outer.settingsManager);
                dialog.hide();
                break;
            }
        }
    }
}
