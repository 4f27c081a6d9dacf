/*
 * Receives the quality options loaded for one episode of a season and decides how to play them.
 * With proxyFlag set, it lists each option's quality label in a cancelable dialog whose choice
 * goes to QualityDialogClickListener. Without it, the options go to a connected cast session, to a
 * bottom sheet of player choices or straight into play, depending on the stored stream dialog
 * mode. The three holder fields all reference the same object.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;

import java.util.ArrayList;

import episodes.EpisodeItem;
import episodes.Season;
import quality.QualityOption;
import extractor.AdDialogBuilder;

public final class StreamSourceCallback implements AdDialogBuilder.ActionPresenter {

    public final EpisodeDownloadAdapter.DownloadViewHolder actions;
    public final EpisodeDownloadAdapter.DownloadViewHolder host;
    public final EpisodeDownloadAdapter.DownloadViewHolder callback;
    public final Season season;
    public final int index;

    public StreamSourceCallback(EpisodeDownloadAdapter.DownloadViewHolder actions, Season season, int index) {
        this.actions = actions;
        this.host = actions;
        this.callback = actions;
        this.season = season;
        this.index = index;
    }

    @Override
    public final void onStreamsLoaded(ArrayList<QualityOption> qualityOptions, boolean proxyFlag) {
        EpisodeDownloadAdapter.DownloadViewHolder act = actions;
        if (proxyFlag) {
            if (qualityOptions != null) {
                // Labels keep the list order, so a tapped row's position matches the same index in
                // qualityOptions.
                CharSequence[] values = new CharSequence[qualityOptions.size()];
                int i;
                for (i = 0; i < qualityOptions.size(); i++) {
                    values[i] = qualityOptions.get(i).quality;
                }
                final CharSequence[] items = values;

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        this.actions.owner.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(this.actions.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new QualityDialogClickListener(this, season, qualityOptions, index, 1));
                builder.show();
            } else {
                Toast.makeText(act.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // A connected cast session takes precedence over the player setting. Casting uses the
            // first option, as direct play does.
            CastSession session = com.applovin.exoplayer2.e.e.g_2
                    .g(act.owner.context);
            if (session != null && session.isConnected()) {
                act.startCasting(season, session, qualityOptions.get(0).url);
            } else {

                // Stream dialog mode 1 shows the chooser sheet, and any other value plays at once.
                if (act.owner.settingsProvider.getSettings().getStreamDialogMode() == 1) {

                    Dialog mBottomSheetDialog = new Dialog(act.owner.context);
                    WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.d(0,
                            com.applovin.impl.adview.a0_2.c(mBottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.k(mBottomSheetDialog, lp);
                    // The window is pinned to the bottom of the screen and made to fill both width
                    // and height.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = mBottomSheetDialog.findViewById(R.id.vlc);

                    LinearLayout mx = mBottomSheetDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = mBottomSheetDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout castLinear = mBottomSheetDialog.findViewById(R.id.webCast);
                    // Each row gets its own listener built on this callback, the options and the
                    // season. The MX row uses DialogActionClickListener mode 1, which plays the
                    // first option's url and hides the sheet.
                    vlc.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(this, qualityOptions, season, mBottomSheetDialog, 2));

                    mx.setOnClickListener(new DialogActionClickListener(this, qualityOptions, season, mBottomSheetDialog, 1));

                    castLinear.setOnClickListener(new MultiClickListener(this, qualityOptions, season, mBottomSheetDialog, 1));

                    easyplex.setOnClickListener(new DialogOptionClickListener(this, season, index, qualityOptions, mBottomSheetDialog, 0));
                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(lp);
                    mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDismissClickListener(mBottomSheetDialog, 2));
                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(lp);
                } else {
                    String url = qualityOptions.get(0).url;
                    // The episode comes from the season at this callback's index, so index must
                    // lie within the season's episode list.
                    EpisodeItem episode = season.getEpisodes().get(index);

                    act.playEpisode(index, season, episode, url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // Any load failure only shows a short "Error" toast, and nothing is retried.
        Toast.makeText(actions.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
