/*
 * Refreshes the comments UI each time the observed comment data changes. onChanged hands the new
 * list to the activity's settings adapter and attaches that adapter to the recycler. It then shows
 * or hides the empty placeholder, writes the count label, and gives the send button a new
 * DialogActionClickListener built with action code 8.
 */
package app.ads.callbacks;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branodex.R;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import app.model.stream.HomeContent;
import app.ui.listeners.DialogActionClickListener;
import android.view.View;

public final class CommentsObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String text;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView recycler, LinearLayout emptyView, TextView countView, FloatingActionButton sendButton, EditText input, String text) {
        this.activity = activity;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.input = input;
        this.text = text;
    }

    @Override
    public final void onChanged(Object data) {
        HomeContent comments = (HomeContent) data;
        this.activity.settings.setComments(comments.getComments(), this.activity, this.activity.deviceStatus, this.activity.repository);
        this.recycler.setAdapter(this.activity.settings);
        // The placeholder depends on the adapter's getItemCount after setComments, not on the raw
        // list. The label below uses the list size, so with no comments the placeholder shows and
        // the label reads "0 " plus the comments_size string.
        if (this.activity.settings.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // Example: three comments produce "3 " followed by the comments_size string.
        String str = comments.getComments().size() + " " + this.activity.getString(R.string.comments_size);
        this.countView.setText(str);
        this.sendButton.setOnClickListener(new DialogActionClickListener(this.activity, input, text, this.recycler, 8));
    }
}
