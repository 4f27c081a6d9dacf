/*
 * Observes the result of posting an episode comment. On success it shows a toast and clears the
 * input, then fetches the full comment list for the same id on an io thread. It hands that list,
 * on the main thread, to a CommentPostedSubscriber that refills the list. On failure it only shows
 * a toast. Context, repository and settings are reached through the parent observer's holder and
 * its enclosing adapter.
 */
package app.ui.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import comments.Comment;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

import repository.ApiRepository;

import io.reactivex.disposables.Disposable;

public final class CommentAddedSubscriber implements Observer {
    public final CommentsObserver2 parent;
    public final EditText input;
    /**
     * The same id is used both for the post and for the follow-up comment fetch.
     */
    public final Integer commentId;
    public final RecyclerView commentList;

    public CommentAddedSubscriber(CommentsObserver2 parent, EditText input, Integer commentId, RecyclerView commentList) {
        this.parent = parent;
        this.input = input;
        this.commentId = commentId;
        this.commentList = commentList;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(Object o1) {
        Comment comment = (Comment) o1;
        Toast.makeText(parent.holder.outer.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");
        EpisodeDownloadAdapter.DownloadViewHolder holder = parent.holder;
        final ApiRepository repository = holder.outer.repository;
        int commentId = this.commentId;
        // The fetch is authorized with the token read from the current settings at the moment the
        // post is acknowledged.
        String token = holder.outer.settingsManager.getSettings().token;
        repository.contentApi.getComments(commentId, token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentPostedSubscriber(this));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public final void onError(Throwable e) {
        Toast.makeText(this.parent.holder.outer.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}
