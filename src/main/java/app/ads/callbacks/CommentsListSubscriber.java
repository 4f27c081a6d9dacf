/*
 * Binds a loaded comment list for one post into a RecyclerView and wires the add-comment button.
 * On each result it fills the EpisodeAdapter's shared comment adapter, shows the empty layout when
 * there are no comments and writes the count. It then sets the button to a
 * DialogOptionClickListener with code 4 that carries this subscriber, the input and the post ID.
 * On error it shows the empty state with a zero count but still wires the button, so a comment can
 * be added after a failed load.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.stream.HomeContent;
import app.ui.DialogOptionClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NotifyDataSetChanged")
public final class CommentsListSubscriber implements Observer {
    /**
     * CommentPostSubscriber and CommentsScrollSubscriber later reach the comment adapter, context
     * and repositories through this field.
     */
    public final EpisodeAdapter fragment;
    public final LinearLayout emptyLayout;
    public final TextView countText;
    public final FloatingActionButton addButton;
    public final EditText commentInput;
    public final Integer postId;
    public final RecyclerView recyclerView;

    public CommentsListSubscriber(
            EpisodeAdapter fragment,
            RecyclerView recyclerView,
            LinearLayout emptyLayout,
            TextView countText,
            FloatingActionButton addButton,
            EditText commentInput,
            Integer postId
    ) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.countText = countText;
        this.addButton = addButton;
        this.commentInput = commentInput;
        this.postId = postId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object ob) {
        // The stream is expected to emit HomeContent; any other type makes this cast throw.
        HomeContent homeContent = (HomeContent) ob;
        fragment.commentAdapter.setComments(homeContent.getComments(), fragment.context,fragment.configProvider,fragment.apiRepository);
        // The adapter is attached after its data is set, so the list binds with the new comments.
        recyclerView.setAdapter(fragment.commentAdapter);
        // The empty state is judged by the adapter's item count.
        if (fragment.commentAdapter.getItemCount() == 0){
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // The label counts the fetched list; for example, three comments give "3 Comments".
        countText.setText(homeContent.getComments().size() + " Comments");
        // The listener is set again on each emission, so it refers to this subscriber's post and
        // views.
        addButton.setOnClickListener(
                new DialogOptionClickListener(
                        this, commentInput, postId, recyclerView, 4
                )
        );
    }

    @Override
    public void onError(Throwable t) {
        emptyLayout.setVisibility(View.VISIBLE);
        countText.setText("0 Comments");
        addButton.setOnClickListener(
                new DialogOptionClickListener(
                        this, commentInput, postId, recyclerView, 4
                )
        );
    }

    @Override
    public void onComplete() {
    }
}
