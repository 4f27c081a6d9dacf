/*
 * Handles the popup menu of one row in the episode download list, for the episode and position
 * captured at construction. With an access token, the comments item loads the episode's comments
 * into a bottom dialog; without one, it shows a login toast. The play item opens a compact dialog
 * with rating, overview, cover and resume progress. The report item opens a report form titled
 * with the series, season and episode. Each dialog is built on the adapter's context, and its
 * buttons get listener objects that share the same holder and episode. Any other item id does
 * nothing, and every click is reported as handled.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import comments.CommentAdapter;
import episodes.Episode;
import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.GenericTransitionOptions;
import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branodex.R;
import android.view.ViewGroup;
import android.view.Gravity;

public final class DetailsMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Gives access to the outer adapter, whose context, repositories, settings and series data
     * every branch uses.
     */
    public final EpisodeDownloadAdapter.DownloadViewHolder holder;
    public final Episode episode;
    /**
     * Read only when building the play dialog, where it is passed on to the download button's
     * listener.
     */
    public final int position;

    public DetailsMenuItemListener(EpisodeDownloadAdapter.DownloadViewHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Episode episode = this.episode;
        int position = this.position;
        EpisodeDownloadAdapter.DownloadViewHolder holder = this.holder;
        int itemId = item.getItemId();
        EpisodeDownloadAdapter adapter = holder.outer;
        // The item id is tested against comments, then play, then report, and an id that matches
        // none of them falls through all three.
        if (itemId != R.id.episode_comments) {
            if (itemId != R.id.play_menu) {
                if (itemId == R.id.report_menu) {
                    Dialog dialog = new Dialog(adapter.context);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_report, false));
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    // The dialog fills the screen
                    // from the bottom.
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
                    TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                    // Example: name "Show", season 1, episode 3, title "Pilot" gives "Show : S01E3
                    // : Pilot". "S0" prefixes a one-digit season, so season 12 becomes "S12".
                    String title = adapter.serieName + (adapter.currentSeason != null && adapter.currentSeason.length() < 2 ? " : S0" : " : S") + adapter.currentSeason + "E" + episode.getEpisodeNumber()
                            + " : " + episode.getName();
                    titleView.setText(title);
                    // The poster shows the episode's still image and is loaded before the dialog
                    // is shown.
                    AppUtils.loadImage(adapter.context, posterView, episode.getStillPath());
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                    dialog.findViewById(R.id.view_report)
                            .setOnClickListener(new ReportSubmitListener(holder, reportText, title, dialog, 0));
                    dialog.show();
                    // The size and bottom gravity set on params above reach the window only here,
                    // after show().
                    dialog.getWindow().setAttributes(params);
                    androidx.fragment.app.a_2.g(dialog, 1, dialog.findViewById(R.id.bt_close), params);
                }
            } else {
                // The play dialog uses the same bottom, full-size window setup as the report
                // dialog.
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_mini_play, false));
                androidx.appcompat.widget.d_2.k(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                TextView titleView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
                AppCompatRatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
                TextView ratingView = (TextView) dialog.findViewById(R.id.view_movie_rating);
                ImageView coverView = (ImageView) dialog.findViewById(R.id.next_cover_media);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
                TextView resumeTitle = (TextView) dialog.findViewById(R.id.epResumeTitle);
                TextView timeRemaining = (TextView) dialog.findViewById(R.id.timeRemaning);
                LinearLayout progressLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
                LinearLayout resumeLayout = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
                Button playButton = (Button) dialog.findViewById(R.id.PlayButtonIcon);
                ((ImageView) dialog.findViewById(R.id.episodeDownload))
                        .setOnClickListener(new DownloadOrMenuClickListener(holder, episode, position, 0));
                // Kind 1 of DetailsDialogClickListener plays the episode's first link and then
                // hides this dialog.
                playButton.setOnClickListener(new DetailsDialogClickListener(holder, episode, dialog, 1));
                int id = episode.getId();
                // The resume data is looked up in the adapter's media repository by the episode
                // id.
                LiveData data = adapter.mediaRepository.getResumeById(id);
                Context context = adapter.context;
                // The adapter's context, the anime or the series screen, owns the observer's
                // lifecycle.
                LifecycleOwner activity = (LifecycleOwner) context;
                // The observer is given this dialog's resume progress bar, layouts and
                // remaining-time text, so each dialog gets its own observer.
                ProgressObserver observer =
                        new ProgressObserver(holder, episode, progressBar, progressLayout, timeRemaining, resumeLayout);
                AppUtils.observeWhileShown(dialog, data, activity, observer);
                titleView.setText(episode.getName());
                // Ratings are on a 10-point scale, the bar shows 5 stars
                ratingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0F);
                // The text keeps the raw value while the bar shows half of it: "7.4" appears as
                // text and as 3.7 stars. A null or non-numeric value makes parseFloat throw above,
                // before the dialog is shown.
                ratingView.setText(String.valueOf(episode.getVoteAverage()));
                resumeTitle.setText(episode.getName());
                titleView.setText(episode.getName());
                overviewView.setText(episode.getOverview());
                // Glide scales the still to fill the cover view, crops the overflow, and applies
                // no transition.
                Glide.with(context).load(episode.getStillPath()).centerCrop().transition(GenericTransitionOptions.withNoTransition())
                        .into(coverView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
        } else {
            // A null access token leads to the toast instead. getUserInfo() is dereferenced here
            // without a check.
            String token = adapter.authManager.getUserInfo().getAccessToken();
            Context context = adapter.context;
            if (token != null) {
                Integer id = episode.getId();
                // Each time the comments dialog opens, a new CommentAdapter replaces the adapter's
                // previous one, and the listener set below goes onto that new instance.
                adapter.commentsAdapter = new CommentAdapter();
                Dialog dialog = androidx.appcompat.widget.d_2.d(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, params);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                adapter.commentsAdapter.listener = new com.applovin.exoplayer2.callbacks.q_2(6, holder, id);
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(context, 0)));
                TextView totalView = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton addButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText messageText = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout emptyLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                int episodeId = id;
                String apiKey = adapter.settingsManager.getSettings().apiKey;
                // The comments are requested by episode id and API key on the io scheduler.
                // CommentsObserver2 receives them on the main thread, together with this dialog's
                // list, empty-state layout, total label, add button and message field.
                adapter.mediaRepository.api.getEpisodeComments(episodeId, apiKey).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentsObserver2(holder, recyclerView, emptyLayout, totalView, addButton,
                                messageText, id));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Without a token, no dialog is built and no request is sent.
                Toast.makeText(context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        }
        // true marks the click as consumed, even for ids that none of the branches match.
        return true;
    }
}
