/*
 * Rebinds the comments section of the movie details screen each time new home content is observed.
 * The activity's shared comment adapter is refilled and reattached, the empty-state container and
 * count label are updated, and the floating button is rewired to post a comment for this movie key
 * from the given input field.
 */
package moviedetails.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import app.model.stream.HomeContent;
import ui.dialogs.DialogClickListener;

public final class CommentsObserver implements Observer {
    public final MovieDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final TextView countView;
    public final FloatingActionButton fab;
    public final EditText commentInput;
    public final String movieKey;

    public CommentsObserver(MovieDetailsActivity movieDetailsActivity, RecyclerView recyclerView2, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = movieDetailsActivity;
        this.recyclerView = recyclerView2;
        this.container = linearLayout;
        this.countView = textView;
        this.fab = floatingActionButton;
        this.commentInput = editText;
        this.movieKey = str;
    }

    @Override
    public final void onChanged(Object obj) {
        EditText editText = this.commentInput;
        HomeContent content = (HomeContent) obj;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // The adapter instance lives on the activity, so this replaces its contents rather than
        // building a new list.
        movieDetailsActivity.commentAdapter.setComments(content.getComments(), movieDetailsActivity, movieDetailsActivity.userManager, movieDetailsActivity.serverRepo);
        this.recyclerView.setAdapter(movieDetailsActivity.commentAdapter);
        int itemCount = movieDetailsActivity.commentAdapter.getItemCount();
        View view = this.container;
        // Visibility follows the adapter's count: zero comments shows the empty-state container,
        // and any other count hides it.
        if (itemCount == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // The label counts the content's comment list directly; for three comments it reads "3 "
        // followed by the comments string resource.
        String countText = content.getComments().size() + " " + movieDetailsActivity.getString(R.string.comments_size);
        this.countView.setText(countText);
        // A new listener replaces the previous one on each emission, so the button always uses the
        // latest input, key and list.
        this.fab.setOnClickListener(new DialogClickListener(movieDetailsActivity, editText, movieKey, this.recyclerView, 4));
    }
}
