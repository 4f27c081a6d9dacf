package comments;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The result of deleting a comment from its row's menu: a notice, then the adapter's listener
 * reloads the comments. A refused delete (another user's comment) shows its error.
 */
public final class CommentDeleteObserver implements Observer<Object> {
    public final CommentAdapter adapter;

    public CommentDeleteObserver(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object status) {
        Toast.makeText(adapter.context, "Comment deleted", Toast.LENGTH_SHORT).show();
        if (adapter.getListener() != null) {
            adapter.getListener().onAnimeAction();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
