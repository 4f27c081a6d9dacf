package series;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The answer to a comment posted on a series: the input is cleared and the series' comments load
 * again, which the comments dialog's observer shows. A failed post keeps the typed text.
 */
public final class SerieCommentCallback implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final EditText text;
    public final String id;
    public final RecyclerView recyclerView;

    public SerieCommentCallback(SerieDetailsActivity activity, EditText text, String id, RecyclerView recyclerView) {
        this.activity = activity;
        this.text = text;
        this.id = id;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object comment) {
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        text.setText("");
        activity.viewModel.loadComments(Integer.parseInt(id));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, "Could not add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
