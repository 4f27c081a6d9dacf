/*
 * Observes the result of posting a comment. On success it tells the user, clears the input and
 * fetches the post's comments again with the stored account ID. The new list goes to
 * CommentsScrollSubscriber, which reads this object's recyclerView and its CommentsListSubscriber
 * to refresh the adapter and scroll. On failure it only shows a toast and leaves the typed text in
 * place.
 */
package app.ads.callbacks;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class CommentPostSubscriber implements Observer {
    public final RecyclerView recyclerView;
    public final CommentsListSubscriber holder;
    public final EditText commentInput;
    public final Integer postId;

    public CommentPostSubscriber(
            CommentsListSubscriber holder,
            EditText commentInput,
            Integer postId,
            RecyclerView recyclerView
    ) {
        this.holder = holder;
        this.commentInput = commentInput;
        this.postId = postId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object ob) {
        // The emitted value is never read; any item counts as a successful post.
        Toast
                .makeText(
                        holder.fragment.context,
                        "Comment added successfully",
                        Toast.LENGTH_SHORT)
                .show();
        // The field is cleared before the reload starts, so it stays empty even if the reload
        // fails.
        commentInput.setText("");
        // The fetch runs on the computation scheduler, and results arrive on the main thread,
        // where the next subscriber touches views.
        holder.fragment.apiRepository.commentService.getComments(postId, holder.fragment.settingsProvider.getSettings().accountId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentsScrollSubscriber(this));
    }

    @Override
    public void onError(Throwable t) {
        Toast
                .makeText(
                        holder.fragment.context,
                        "Comment could not be added",
                        Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onComplete() {
    }
}
