package app.ui.listeners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import java.lang.ref.WeakReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Observer for posting an anime comment. On success it clears the input and reloads the comment
 * list for query.
 */
public final class CommentPostCallback implements Observer {

    public final AnimeDetailsActivity activity;
    public final EditText text;
    public final String query;
    public final RecyclerView recyclerView;
    /** The comment-list observer of the last post (a new callback serves each post). */
    private static WeakReference<DetailsLiveObserver> lastObserver = new WeakReference<>(null);

    public CommentPostCallback(AnimeDetailsActivity activity, EditText text, String query, RecyclerView recyclerView) {
        this.activity = activity;
        this.text = text;
        this.query = query;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object o) {
        Comment comment = (Comment) o;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        text.setText("");
        // query must be a decimal integer string such as "42"; otherwise parseInt throws
        // NumberFormatException.
        activity.viewModel.loadComments(Integer.parseInt(query));
        // The observer of an earlier post is removed, so one stays attached for the activity's
        // lifecycle.
        DetailsLiveObserver previous = lastObserver.get();
        if (previous != null) {
            activity.viewModel.comments.removeObserver(previous);
        }
        DetailsLiveObserver commentsObserver = new DetailsLiveObserver(0, this, recyclerView);
        lastObserver = new WeakReference<>(commentsObserver);
        activity.viewModel.comments.observe(activity, commentsObserver);
    }

    /**
     * A failed post shows the failure message in a toast and keeps the typed text.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {

    }
}
