/*
 * Observes comment data for an anime details screen. Each emission replaces the contents of the
 * activity's comment adapter, attaches the adapter to the list, toggles the empty view and updates
 * the count label. It then wires the send button to a new MultiActionClickListener of kind 0 that
 * carries the episode id, so the button holds the listener from the latest emission.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import comments.CommentAdapter;

import app.model.stream.HomeContent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;

public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView commentList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String episodeId;

    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView commentList, LinearLayout emptyView, TextView countView,
                            FloatingActionButton sendButton, EditText input, String episodeId) {
        this.activity = activity;
        this.commentList = commentList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.input = input;
        this.episodeId = episodeId;
    }

    @Override
    public final void onChanged(Object o1) {
        HomeContent homeContent = (HomeContent) o1;
        final AnimeDetailsActivity activity = this.activity;
        activity.commentsAdapter.setComments(homeContent.getComments(), activity, activity.authManager, activity.repository);
        CommentAdapter adapter = activity.commentsAdapter;
        commentList.setAdapter(adapter);
        // The empty view is shown only when the adapter reports no items, so this check must come
        // after setComments.
        if(activity.commentsAdapter.getItemCount() == 0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
        // The label is the count followed by a localized suffix; for example, 3 comments give "3 "
        // plus the comments_size string.
        countView.setText(homeContent.getComments().size() + " " + activity.getString(R.string.comments_size));
        final MultiActionClickListener listener = new MultiActionClickListener(activity, input, episodeId, commentList, 0);
        sendButton.setOnClickListener(listener);
    }
}
