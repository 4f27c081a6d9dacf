/*
 * RxJava observer that fills a comments section from a loaded HomeContent result. Each onNext
 * passes the comments, together with the outer adapter's context, repository and callback, to the
 * shared comments adapter. It then attaches that adapter to the list, toggles the empty view,
 * writes the count and rebinds the send button. Subscription, error and completion events do
 * nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.stream.HomeContent;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class CommentsObserver2 implements Observer {
  public final EpisodeDownloadAdapter.DownloadViewHolder holder;
  public final RecyclerView commentsList;
  public final LinearLayout emptyView;
  public final TextView commentsCount;
  public final FloatingActionButton sendButton;
  public final EditText commentInput;
  public final Integer parentId;

  public CommentsObserver2(EpisodeDownloadAdapter.DownloadViewHolder holder, RecyclerView commentsList,
      LinearLayout emptyView, TextView commentsCount, FloatingActionButton sendButton,
      EditText commentInput, Integer parentId) {
    this.holder = holder;
    this.commentsList = commentsList;
    this.emptyView = emptyView;
    this.commentsCount = commentsCount;
    this.sendButton = sendButton;
    this.commentInput = commentInput;
    this.parentId = parentId;
  }

  @Override
  public void onSubscribe(@NotNull Disposable d) {
  }

  @Override
  public void onNext(java.lang.Object o) {
    HomeContent data = (HomeContent)o;
    // Reuses the outer adapter's single comments adapter instead of creating one for each result.
    this.holder.outer.commentsAdapter.setComments(data.getComments(), this.holder.outer.context, this.holder.outer.commentsRepository, this.holder.outer.commentsCallback);
    this.commentsList.setAdapter(this.holder.outer.commentsAdapter);
    // The count is read after setComments, so the empty view follows what the adapter actually
    // holds.
    if (this.holder.outer.commentsAdapter.getItemCount() == 0) {
      this.emptyView.setVisibility(View.VISIBLE);
    } else {
      this.emptyView.setVisibility(View.GONE);
    }

    // For example, three comments show the text "3 Comments".
    this.commentsCount.setText(data.getComments().size() + " Comments");
    // Each result installs a fresh send listener that carries the input field, the parent id and
    // the list, with mode 0.
    this.sendButton.setOnClickListener(
            new MultiClickListener(
                    CommentsObserver2.this, this.commentInput, this.parentId, this.commentsList, 0));
  }

  @Override
  public void onError(@NotNull Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
