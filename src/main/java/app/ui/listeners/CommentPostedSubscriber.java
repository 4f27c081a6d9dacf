/*
 * Receives the refreshed comment list that follows a successful post. It pushes the list into the
 * enclosing adapter's comment adapter, scrolls to the last entry and notifies the adapter. Errors
 * are ignored.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import comments.CommentAdapter;

import comments.Comment;

import app.model.stream.HomeContent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class CommentPostedSubscriber implements Observer {
    public final CommentAddedSubscriber parent;
    public CommentPostedSubscriber(CommentAddedSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(Object o1) {
        HomeContent homeContent = (HomeContent) o1;
        final CommentAddedSubscriber commentAddedSubscriber = this.parent;
        // The adapter is found by walking back through the parent subscriber to the holder's
        // enclosing EpisodeDownloadAdapter.
        CommentAdapter adapter = commentAddedSubscriber.parent.holder.outer.commentsAdapter;
        List<Comment> comments = homeContent.getComments();
        CommentsObserver2 sender = commentAddedSubscriber.parent;
        EpisodeDownloadAdapter outer = sender.holder.outer;
        adapter.setComments(comments, outer.context, outer.authManager, outer.repository);
        RecyclerView commentList = commentAddedSubscriber.commentList;
        // Scrolling to count minus one shows the newest comment; for example, 5 comments give
        // position 4.
        commentList.scrollToPosition(commentList.getAdapter().getItemCount() - 1);
        sender.holder.outer.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public final void onError(Throwable e) {

    }
}
