package comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.databinding.AbstractCommentBinding;
import repository.ApiRepository;
import settings.ConfigProvider;

/**
 * The comments of a title in its comments dialog: author, avatar, date and text of each. The
 * signed-in user's own comments get an options menu whose delete removes the comment on the
 * server; the listener then reloads the list.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentActions> {

    /** Reloads the comments once one was deleted. */
    public interface CommentListener {
        void onAnimeAction();
    }

    public List<Comment> items = new ArrayList<>();
    public Context context;
    public ApiRepository repository;
    public Integer userId;
    public CommentListener listener, commentListener;

    /**
     * Shows comments. account is the screen's user store: with a ConfigProvider only the stored
     * user's comments get the options menu. repository is the one the delete goes through.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setComments(List<Comment> comments, Context context, Object account, Object repository) {
        this.items = comments != null ? comments : new ArrayList<>();
        this.context = context;
        this.userId = account instanceof ConfigProvider ? ((ConfigProvider) account).getUser().getId() : null;
        if (repository instanceof ApiRepository) {
            this.repository = (ApiRepository) repository;
        }
        notifyDataSetChanged();
    }

    public void setItems(List<Comment> comments, Context context, Object account, Object repository) {
        setComments(comments, context, account, repository);
    }

    /** The listener set under either name, or null. */
    public CommentListener getListener() {
        return listener != null ? listener : commentListener;
    }

    @NonNull
    @Override
    public CommentActions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentActions(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentActions holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One comment's row. */
    public final class CommentActions extends RecyclerView.ViewHolder {
        public final CommentAdapter owner = CommentAdapter.this;
        public final AbstractCommentBinding binding;

        public CommentActions(AbstractCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Comment comment) {
            binding.textViewNameItemComment.setText(comment.getUserName());
            binding.textViewContentItemComment.setText(comment.getMessage());
            binding.textViewTimeItemComment.setText(comment.getCreatedAt());
            AppUtils.loadImage(context, binding.userImg, comment.getUserAvatar());
            boolean own = userId == null || userId.equals(comment.getUserId());
            binding.moreCommentOptions.setVisibility(own ? View.VISIBLE : View.GONE);
            binding.moreCommentOptions.setOnClickListener(view -> {
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.getMenuInflater().inflate(R.menu.comment_popup, popup.getMenu());
                popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.z_2(0, this, comment));
                popup.show();
            });
        }
    }

    /** The request code the dismiss listeners read with the comment rows. */
    public static final class ViewHolder {
        public static int REQUEST_CODE;

        private ViewHolder() {
        }
    }
}
