/*
 * RxJava observer that decides how to play an episode once its HomeContent arrives. onNext looks
 * at the stream list in the first entry of getEpisodes(). An empty list means the no-stream
 * dialog. Otherwise the app's source mode, the item's stream type and its direct flag choose
 * between a quality picker, an embedded player with the stored link, direct play, and regular play
 * with the item's region.
 */
package app.ui;

import android.content.Intent;

import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import app.ads2.DialogUtils;
import episodes.Episode;
import episodes.EpisodeItem;
import episodes.Season;
import app.model.stream.HomeContent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SourceQualityObserver implements Observer {
    public SourceQualityObserver(EpisodeAdapter.EpisodeViewHolder viewHolder, EpisodeItem item, String link) {
        this.owner = viewHolder;
        this.media = item;
        this.link = link;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        HomeContent content = (HomeContent) obj;
        EpisodeAdapter.EpisodeViewHolder holder = owner;
        EpisodeAdapter adapter = holder.adapter;
        EpisodeItem item = this.media;
        // Only the first entry of getEpisodes() is checked and used; a null or empty stream list
        // shows the no-stream dialog and nothing plays.
        if (content.getEpisodes().get(0).getEpisodes() == null || content.getEpisodes().get(0).getEpisodes().isEmpty()) {
            DialogUtils.showNoStreamDialog(holder.adapter.context);
        } else if (holder.adapter.appConfig.getSettings().getSourceMode() == 1) {
            // One label per stream, in the same order, so dialog index i maps to stream i; for
            // example, three streams give a three-entry array.
            String[] qualities = new String[content.getEpisodes().get(0).getEpisodes().size()];
            for (int i = 0; i < content.getEpisodes().get(0).getEpisodes().size(); i++) {
                qualities[i] = String.valueOf(content.getEpisodes().get(0).getEpisodes().get(i).getQuality());
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // ChoiceClickListener receives this observer, the item and the content along with the
            // tapped index.
            builder.setItems(qualities, new ChoiceClickListener(1, this, item, content));
            builder.show();
        } else if (item.getStreamType() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", this.link);
            adapter.context.startActivity(intent);
        } else if (item.getDirectFlag() == 1) {
            EpisodeAdapter.EpisodeViewHolder.playDirectEpisode(holder, item);
        } else {
            // This is the fallback when neither the stream type nor the direct flag is 1; the
            // item's region is passed along.
            EpisodeAdapter.EpisodeViewHolder.playEpisode(holder, item, item.getRegion());
        }
    }

    /**
     * A failed load shows the no-stream dialog.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
        DialogUtils.showNoStreamDialog(owner.adapter.context);
    }

    /**
     * Completion does nothing, because all the work happens in onNext and onError.
     */
    @Override
    public final void onComplete() {
    }

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final EpisodeItem media;
    public final String link;
}
