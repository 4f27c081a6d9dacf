package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import app.ads.callbacks.CommentPostSubscriber;
import app.ads.callbacks.CommentsListSubscriber;
import app.ads2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The send button of an episode's comments sheet (kind 4, the one its caller builds): posts the
 * typed comment for the episode, and CommentPostSubscriber confirms it and reloads the list. An
 * empty input posts nothing and asks for a comment.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final CommentsListSubscriber holder;
    public final EditText commentInput;
    public final Integer episodeId;
    public final RecyclerView recyclerView;

    public DialogOptionClickListener(CommentsListSubscriber holder, EditText commentInput, Integer episodeId,
                                     RecyclerView recyclerView, int kind) {
        this.holder = holder;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        String message = commentInput.getText().toString();
        if (TextUtils.isEmpty(message)) {
            AppUtils.showToast(holder.fragment.context, holder.fragment.context.getString(R.string.type_comment));
            return;
        }
        holder.fragment.apiRepository.commentService.addEpisodeComment(message, String.valueOf(episodeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentPostSubscriber(holder, commentInput, episodeId, recyclerView));
    }
}
