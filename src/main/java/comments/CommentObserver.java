package comments;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The result of posting a comment from the movie's comments dialog: a notice, the input cleared
 * and the movie's comments reloaded, which the dialog's observer shows. A failed post keeps the
 * typed text and shows the error.
 */
public final class CommentObserver implements Observer<Object> {
    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String movieId;
    public final RecyclerView commentList;

    public CommentObserver(MovieDetailsActivity activity, EditText input, String movieId, RecyclerView commentList) {
        this.activity = activity;
        this.input = input;
        this.movieId = movieId;
        this.commentList = commentList;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object comment) {
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");
        activity.movieDetailViewModel.loadComments(Integer.parseInt(movieId));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
