/*
 * Handles the comment list reloaded after a successful post. It puts the new comments into the
 * shared comment adapter, scrolls the posting subscriber's RecyclerView to the last item and
 * notifies the adapter so the rows rebind. Errors are ignored, which leaves the previous list on
 * screen.
 */
package app.ads.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.model.stream.HomeContent;

import java.util.Objects;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class CommentsScrollSubscriber implements Observer {
    public final CommentPostSubscriber holder;

    public CommentsScrollSubscriber(CommentPostSubscriber holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object ob) {
        HomeContent homeContent = (HomeContent) ob;
        holder.holder.fragment.commentAdapter
                .setComments(
                        homeContent.getComments(),
                        holder.holder.fragment.context,
                        holder.holder.fragment.configProvider,
                        holder.holder.fragment.apiRepository);
        RecyclerView recyclerView = holder.recyclerView;
        // The target is the last index, count minus one; for example, five items scroll to
        // position 4. requireNonNull throws if the RecyclerView has no adapter attached.
        recyclerView.scrollToPosition(Objects.requireNonNull (recyclerView.getAdapter()).getItemCount() - 1);
        holder.holder.fragment.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
