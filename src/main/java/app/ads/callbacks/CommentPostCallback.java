/*
 * Handles the outcome of posting a comment as an RxJava Observer. On success, onNext shows a
 * confirmation toast, hides the keyboard, clears the input, asks the activity's view model to
 * reload comments, and swaps in a fresh observer on the view model's comments so the recycler gets
 * the new list. On failure, onError shows the exception message as a toast; subscribing and
 * completion need no action.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

import comments.Comment;
import app.ads2.AppUtils;

public final class CommentPostCallback implements io.reactivex.Observer {
    public final SerieDetailsActivity activity;
    public final EditText input;
    /**
     * onNext parses this text with Integer.parseInt and passes the result to loadComments, so it
     * must hold a decimal integer; any other value throws NumberFormatException before the
     * observer swap.
     */
    public final String commentText;
    public final RecyclerView recycler;
    /** The comment-list observer of the last post (a new callback serves each post). */
    private static WeakReference<com.stripe.android.paymentsheet.viewmodels.a_2> lastObserver = new WeakReference<>(null);

    public CommentPostCallback(SerieDetailsActivity activity, EditText input, String text, RecyclerView recycler) {
        this.activity = activity;
        this.input = input;
        this.commentText = text;
        this.recycler = recycler;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object value) {
        Comment comment = (Comment) value;
        AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.comment_sent));
        int i = SerieDetailsActivity.DEFAULT_FLAG;
        // getCurrentFocus returns null when no view has focus; there is then no window token to
        // hide the keyboard from, so that step is skipped.
        android.view.View current = this.activity.getCurrentFocus();
        if (current != null) {
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(current.getWindowToken(), 0);
        }
        this.input.setText("");
        this.activity.viewModel.loadComments(Integer.parseInt(this.commentText));
        // Each successful post replaces the observer that the previous post added, so only one
        // stays registered; the comments dialog's own observer is left in place.
        com.stripe.android.paymentsheet.viewmodels.a_2 previous = lastObserver.get();
        if (previous != null) {
            this.activity.viewModel.comments.removeObserver(previous);
        }
        // The static field keeps only a weak reference to this observer, so that field alone does
        // not keep it alive; the registration made just below does.
        com.stripe.android.paymentsheet.viewmodels.a_2 commentsObserver = new com.stripe.android.paymentsheet.viewmodels.a_2(1, this, this.recycler);
        lastObserver = new WeakReference<>(commentsObserver);
        // The activity is passed as the owner of the registration, together with the new observer.
        this.activity.viewModel.comments.observe(this.activity, commentsObserver);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // A failed post only produces a toast; the input is not cleared, so the typed text stays
        // for another attempt.
        AppUtils.showToast(this.activity.getApplicationContext(), e.getMessage());
    }
}
