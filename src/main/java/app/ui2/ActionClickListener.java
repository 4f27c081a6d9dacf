/*
 * Routes a click to one of several screen actions chosen by an integer code fixed at construction.
 * The constructor stores an owner object (an activity, or a view holder whose outer object
 * supplies the Context) and a payload, and onClick casts both to the types its branch expects.
 * Most branches start a details or settings screen, handing over a media item under the "movie"
 * intent extra. Others open a Twitter page, play a stream, build a review dialog or request a
 * phone verification code. Every code without its own case lands in the phone-auth branch, so each
 * code must come with matching owner and payload types or the casts throw ClassCastException.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.g1_2;

import app.ads.MoviesListAdapter2;
import app.ads2.AppUtils;
import io.reactivex.schedulers.Schedulers;
import app.ui.ChannelsAdapter;
import app.ui.EpisodeAdapter2;
import app.ui.EpisodeListAdapter;
import app.ui.TopTenListAdapter;
import app.ui.adapters.DownloadListAdapter;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.MovieDismissClickListener;
import app.ui.main.ActionHelper;
import credits.CastItem;
import feed.FeedItem;
import yc.HistoryItem;
import media.MediaItem2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import streams.StreamSource;
import live.RecentAdapter;

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.casts.CastDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.branodex.ui.users.PhoneAuthActivity;
import com.xw.repo.BubbleSeekBar;

import moviedetails.listeners.ReviewSubmitListener;
import moviedetails.listeners.ScoreSeekListener;
import moviedetails.listeners.ScoreSeekListenerAlt;

import java.util.concurrent.TimeUnit;
import android.view.ViewGroup;
import android.view.Gravity;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The payload the branch acts on: a cast item, media item, dialog, stream source or phone
     * number, depending on the action.
     */
    public final Object data;
    /**
     * The owner the branch acts through: either an activity or a view holder whose outer object
     * supplies the Context.
     */
    public final Object target;

    /**
     * The second argument becomes target and the third becomes data, the reverse of the order in
     * which the fields are declared.
     */
    public ActionClickListener(int action, Object obj, Object obj2) {
        this.action = action;
        this.target = obj;
        this.data = obj2;
    }

    // The action code picks which screen element this listener serves.
    @Override
    public final void onClick(View v) {
        int type = this.action;
        switch (type) {
            case 0: {
                CastDetailsActivity activity = (CastDetailsActivity) target;
                CastItem castDetails = (CastItem) data;
                if (castDetails.getTwitter() != null) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + castDetails.getTwitter())));
                } else {
                    Toast.makeText(activity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Opens settings from the adapter's context, then dismisses the dialog passed as
            // payload. Cases 3 and 13 do the same for other adapters.
            case 2: {
                ChannelsAdapter.EpisodeListHolder holder = (ChannelsAdapter.EpisodeListHolder) target;
                Dialog dialog = (Dialog) data;
                ChannelsAdapter channelsAdapter2 = holder.outer;
                channelsAdapter2.context.startActivity(new Intent(channelsAdapter2.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 3: {
                EpisodeListAdapter.EpisodeViewHolder holder = (EpisodeListAdapter.EpisodeViewHolder) target;
                Dialog dialog2 = (Dialog) data;
                EpisodeListAdapter episodeListAdapter = holder.outer;
                episodeListAdapter.context.startActivity(new Intent(episodeListAdapter.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
            }
            // Movie details receive the item under the "movie" extra, the key every details screen
            // launched here is given.
            case 4: {
                TopTenListAdapter.TopTenViewHolder holder = (TopTenListAdapter.TopTenViewHolder) target;
                MediaItem2 movie = (MediaItem2) data;
                TopTenListAdapter topTenListAdapter = holder.outer;
                Intent intent = new Intent(topTenListAdapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                topTenListAdapter.context.startActivity(intent);
                return;
            }
            // Anime details receive the item under the same extra key.
            case 5: {
                EpisodeAdapter2.EpisodeViewHolder holder = (EpisodeAdapter2.EpisodeViewHolder) target;
                MediaItem2 movie2 = (MediaItem2) data;
                Context context = holder.outer.context;
                Intent intent2 = new Intent(context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", movie2);
                holder.outer.context.startActivity(intent2);
                return;
            }
            // Reviews need a signed-in user: a null access token shows the login toast and builds
            // no dialog.
            case 7: {
                MovieDetailsActivity context3 = (MovieDetailsActivity) target;
                MediaItem2 item2 = (MediaItem2) data;
                if (context3.authManager.getAuth().getToken() == null) {
                    Toast.makeText(context3, context3.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(context3);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams params = j_2.d(0, dialog.getWindow());
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    // Bottom gravity and full size are set on the params object and reach the
                    // window only through setAttributes after show.
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    TextView textView = dialog.findViewById(R.id.movietitle);
                    TextView textView2 = dialog.findViewById(R.id.userRating);
                    BubbleSeekBar seekBar = dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar seekBar2 = dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar seekBar3 = dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar seekBar4 = dialog.findViewById(R.id.musicSeekbar);
                    // The motion design bar is hidden, but it is still passed to every
                    // listener and to the submit handler.
                    seekBar3.setVisibility(View.GONE);
                    textView.setText(item2.getTitle());
                    TextView textView3 = textView2;
                    // Every bar gets a listener holding the rating label and all four bars. The
                    // second bar's listener is ScoreSeekListenerAlt; the others use
                    // ScoreSeekListener.
                    seekBar.setOnProgressChangedListener(new ScoreSeekListener(textView3, seekBar, seekBar2, seekBar3, seekBar4));
                    BubbleSeekBar seekBar5 = seekBar;
                    seekBar2.setOnProgressChangedListener(new ScoreSeekListenerAlt(textView3, seekBar5, seekBar2, seekBar3, seekBar4));
                    seekBar3.setOnProgressChangedListener(new ScoreSeekListener(textView3, seekBar5, seekBar2, seekBar3, seekBar4));
                    seekBar4.setOnProgressChangedListener(new ScoreSeekListener(textView3, seekBar5, seekBar2, seekBar3, seekBar4));
                    Button button = dialog.findViewById(R.id.view_report);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 4));
                    // The submit handler receives the activity, the item, all four bars and the
                    // dialog.
                    button.setOnClickListener(new ReviewSubmitListener(context3, item2, seekBar5, seekBar2, seekBar3, seekBar4, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
                return;
            }
            // Passes the stream URL to AppUtils.openStream together with the adapter's context,
            // current item and preference store.
            case 8: {
                DownloadListAdapter.DownloadViewHolder holder = (DownloadListAdapter.DownloadViewHolder) target;
                StreamSource streamSource = (StreamSource) data;
                DownloadListAdapter downloadListAdapter = holder.outer;
                AppUtils.openStream(downloadListAdapter.context, streamSource.getUrl(), downloadListAdapter.item, downloadListAdapter.preferencesStore, null, false);
                return;
            }
            // target must be an Activity in this branch. It is finished before the new movie
            // details start, so going back from them skips the current screen.
            case 9: {
                Context context4 = (Context) target;
                MediaItem2 movie3 = (MediaItem2) data;
                ((Activity) context4).finish();
                Intent intent4 = new Intent(context4, MovieDetailsActivity.class);
                intent4.putExtra("movie", movie3);
                context4.startActivity(intent4);
                return;
            }
            case 13: {
                MoviesListAdapter2.MovieViewHolder holder = (MoviesListAdapter2.MovieViewHolder) target;
                Dialog dialog3 = (Dialog) data;
                MoviesListAdapter2 moviesListAdapter2 = holder.outer;
                moviesListAdapter2.context.startActivity(new Intent(moviesListAdapter2.context, SettingsActivity.class));
                dialog3.dismiss();
                return;
            }
            // Picks the details screen from the item's type: "anime", "movie" or "serie". Any
            // other type opens nothing, including null, since the literal is the receiver of
            // equals.
            case 14: {
                ActionHelper.EpisodeActionsHolder holder = (ActionHelper.EpisodeActionsHolder) target;
                MediaItem2 item4 = (MediaItem2) data;
                boolean equals = "anime".equals(item4.getType());
                ActionHelper actionHelper = holder.outer;
                if (equals) {
                    Intent intent5 = new Intent(actionHelper.context, AnimeDetailsActivity.class);
                    intent5.putExtra("movie", item4);
                    actionHelper.context.startActivity(intent5);
                } else if ("movie".equals(item4.getType())) {
                    Intent intent6 = new Intent(actionHelper.context, MovieDetailsActivity.class);
                    intent6.putExtra("movie", item4);
                    actionHelper.context.startActivity(intent6);
                } else if ("serie".equals(item4.getType())) {
                    Intent intent7 = new Intent(actionHelper.context, SerieDetailsActivity.class);
                    intent7.putExtra("movie", item4);
                    actionHelper.context.startActivity(intent7);
                }
                return;
            }
            // Streaming details receive the item under the same "movie" extra.
            case 15: {
                RecentAdapter.RecentViewHolder holder = (RecentAdapter.RecentViewHolder) target;
                MediaItem2 mediaItem2 = (MediaItem2) data;
                RecentAdapter recentAdapter = holder.outer;
                Intent intent8 = new Intent(recentAdapter.context, StreamingetailsActivity.class);
                intent8.putExtra("movie", mediaItem2);
                recentAdapter.context.startActivity(intent8);
                return;
            }
            // Reached by every code without its own case, such as 1, 6 or 10. target must be a
            // PhoneAuthActivity and data the phone number as a String.
            default: {
                PhoneAuthActivity activity = (PhoneAuthActivity) target;
                String number = (String) data;
                // A running countdown blocks a new request and shows the wait toast instead; the
                // request is sent only while countDownTimer is null.
                if (activity.countDownTimer == null) {
                    PhoneAuthProvider.ForceResendingToken token = activity.resendingToken;
                    FirebaseAuth instance = activity.firebaseAuth;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(instance);
                    builder.setPhoneNumber(number);
                    // Converting 60 seconds to seconds leaves 60, so verification times out after
                    // one minute.
                    Long timeout = 60L;
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.setTimeout(unit.convert(timeout.longValue(), unit), unit);
                    builder.setActivity(activity);
                    builder.setCallbacks(activity.callbacks);
                    // The stored resend token is passed along, and the verification outcome is
                    // delivered to the activity's callbacks.
                    builder.setForceResendingToken(token);
                    PhoneAuthProvider.verifyPhoneNumber(builder.build());
                } else {
                    Toast.makeText(activity, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
