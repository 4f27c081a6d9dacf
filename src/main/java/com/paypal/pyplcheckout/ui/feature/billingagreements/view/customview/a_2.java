package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;

import app.ads.LiveTvAdapter;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.SpacingDecoration;
import comments.CommentAdapter;
import media.MediaItem2;
import moviedetails.listeners.CommentsObserver;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;

/**
 * Shared click listener of the title rows and detail screens (an app dispatcher, not a checkout
 * view); {@code kind} selects the action, {@code first} and {@code second} carry the values it
 * needs. Any kind without its own case is the settings' "clear My List" confirmation.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 3: {
                // The anime screen's resume button shares the title, as the serie screen's does.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.first;
                AppUtils.handleMediaClick(activity, (MediaItem2) this.second, activity.settings, "anime");
                return;
            }
            case 7:
                // An anime row opens the anime details.
                open(v, AnimeDetailsActivity.class, this.second);
                return;
            case 8:
            case 9:
                // A movie row opens the movie details.
                open(v, MovieDetailsActivity.class, this.second);
                return;
            case 10: {
                // The movie's comments: the list, its count and the box for a new comment, in a
                // bottom dialog that only bt_close closes.
                MovieDetailsActivity activity = (MovieDetailsActivity) this.first;
                String id = ((MediaItem2) this.second).getId();
                // Signed out, a login snackbar shows instead, as on the serie and anime screens.
                if (activity.authManager.getUserInfo().getAccessToken() == null) {
                    Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), "", Snackbar.LENGTH_LONG);
                    View login = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setBackgroundColor(0);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    login.findViewById(R.id.tv_undo).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(18, snackbar, activity));
                    snackbarLayout.addView(login, 0);
                    snackbar.show();
                    return;
                }
                // A new adapter each open; a deleted comment reloads the movie's comments.
                activity.commentAdapter = new CommentAdapter();
                activity.commentAdapter.commentListener = () -> activity.movieDetailViewModel.loadComments(Integer.parseInt(id));
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_comments);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, params);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(activity, 0)));
                TextView total = dialog.findViewById(R.id.comment_total);
                FloatingActionButton addButton = dialog.findViewById(R.id.add_comment_btn);
                EditText message = dialog.findViewById(R.id.comment_message);
                LinearLayout empty = dialog.findViewById(R.id.no_comment_found);
                // The id must be a decimal integer string, or parseInt throws.
                activity.movieDetailViewModel.loadComments(Integer.parseInt(id));
                AppUtils.observeWhileShown(dialog, activity.movieDetailViewModel.commentsLiveData, activity, new CommentsObserver(activity, recyclerView, empty, total, addButton, message, id));
                dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 12: {
                // "Go pro" opens the settings (subscriptions), then closes the dialog.
                Context context = (Context) this.first;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) this.second).dismiss();
                return;
            }
            case 13: {
                // A live channel of the player's list: a premium channel plays for a premium user;
                // with ads mode on, a free user first watches an ad or goes pro; a free channel
                // plays; anything else shows the premium dialog.
                LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) this.first;
                MediaItem2 channel = (MediaItem2) this.second;
                LiveTvAdapter adapter = holder.adapter;
                int premiumUser = androidx.lifecycle.q_2.c(adapter.configProvider);
                if (channel.getPremium() == 1 && premiumUser == 1) {
                    LiveTvAdapter.playChannel(adapter, channel);
                } else if (adapter.settingsProvider.getSettings().getAdMode() == 1 && channel.getPremium() != 1 && premiumUser == 0) {
                    holder.showWatchToUnlockDialog(channel);
                } else if (channel.getPremium() == 0) {
                    LiveTvAdapter.playChannel(adapter, channel);
                } else {
                    DialogUtils.showPremiumDialog(adapter.context);
                }
                return;
            }
            case 14: {
                // The serie screen's play button before any episode was watched: brings the
                // episode list into view, where an episode is chosen and played.
                SerieDetailsActivity activity = (SerieDetailsActivity) this.first;
                Rect episodes = new Rect();
                activity.binding.recyclerViewEpisodes.getDrawingRect(episodes);
                activity.binding.scrollContainer.offsetDescendantRectToMyCoords(activity.binding.recyclerViewEpisodes, episodes);
                activity.binding.scrollContainer.smoothScrollTo(0, episodes.top);
                return;
            }
            default: {
                // Kind 15: the settings' clear-My-List confirmation empties the list.
                SettingsActivity activity = (SettingsActivity) this.first;
                activity.moviesListViewModel.clearData();
                Toast.makeText(activity, R.string.my_list_cleared, Toast.LENGTH_SHORT).show();
                ((Dialog) this.second).dismiss();
                return;
            }
        }
    }

    /** Opens the detail screen of the given type with the item under "movie". */
    private static void open(View v, Class<?> screen, Object item) {
        Intent intent = new Intent(v.getContext(), screen);
        intent.putExtra("movie", (MediaItem2) item);
        v.getContext().startActivity(intent);
    }
}
