/*
 * Decides what to do with the quality options AdDialogBuilder reports for one episode of a season.
 * With several sources it lists their labels in a picker. With a single source it casts to a
 * connected session, offers a bottom sheet of player choices when the configured player type is 1,
 * or otherwise plays the first source directly. The click listeners it creates receive this object
 * back, so they reach the holder, season and position kept in its fields.
 */
package app.ads.callbacks;

import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads.StreamSourceClickListener;
import app.ui.StreamActionClickListener;
import app.ui.listeners.AdChoiceClickListener;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.R;

import ui.dialogs.DialogClickListener;
import ui.dialogs.ShippingDialogClickListener;

import java.util.ArrayList;

import extractor.AdDialogBuilder;

import episodes.Season;

import quality.QualityOption;
import android.view.ViewGroup;

public final class CastQualityCallback implements AdDialogBuilder.ActionPresenter {
    public final int position;
    public final CastSession session;
    public final Season item;
    public final EpisodeAdapter.AnimeAdItemHolder holder;

    public CastQualityCallback(int position, CastSession session, Season item, EpisodeAdapter.AnimeAdItemHolder holder) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.session = session;
    }

    @Override
    public void onSources(final ArrayList<QualityOption> sources, boolean multi_Sources) {
        LinearLayout vlc;
        LinearLayout vlcPlayer;
        LinearLayout easyplexPlayer;
        LinearLayout webCast;
        // Branch order matters: the multi-source check comes first, so a connected cast session is
        // used only when a single source set is reported.
        if (multi_Sources && sources != null) {
            CharSequence[] list = new CharSequence[sources.size()];
            // The counter advances inside the body, so each label goes into the matching slot; for
            // example, three sources fill list[0] to list[2].
            for (int i = 0; i < sources.size(); i += 0) {
                list[i] = sources.get(i).label;
                i++;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.episodeAdapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.episodeAdapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The picker's listener gets the full source list and the position, with action code
            // 1, so it can act on whichever label is tapped.
            builder.setItems(list, new StreamSourceClickListener(this, item, sources, position, 1));
            builder.show();
            return;
        } else if (multi_Sources) {
            // Reached only when several sources were announced but the list is null.
            Toast.makeText(holder.episodeAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        } else if (session != null && session.isConnected()) {
            // Casting uses the first source's URL, so the list must hold at least one entry here.
            holder.openCast(item, session, sources.get(0).url);
            return;
        } else if(holder.episodeAdapter.settingsProvider.getSettings().getPlayerType() == 1){
            BottomSheetDialog dialog2 = new BottomSheetDialog(holder.episodeAdapter.context);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            // The sheet opens fully expanded, so every option shows without dragging.
            BottomSheetBehavior.from(dialog2.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog2.setCanceledOnTouchOutside(true);
            dialog2.setCancelable(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            dialog2.show();
            // lp starts as a copy of the shown window's attributes, then is set to bottom gravity
            // and to the parent's width and height.
            lp.copyFrom(dialog2.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            vlc = (LinearLayout)dialog2.findViewById(R.id.vlc);
            vlcPlayer = (LinearLayout)dialog2.findViewById(R.id.mxPlayer);
            easyplexPlayer = (LinearLayout)dialog2.findViewById(R.id.easyplexPlayer);
            webCast = (LinearLayout)dialog2.findViewById(R.id.webCast);
            // Each option gets its own listener with a distinct action code (5, 4, 6 and 7), and
            // all of them are passed the same sources, season and sheet.
            vlc.setOnClickListener(new DialogClickListener(this, sources, item, dialog2, 5));
            vlcPlayer.setOnClickListener(new ShippingDialogClickListener(this, sources, item, dialog2, 4));
            webCast.setOnClickListener(new AdChoiceClickListener(this, sources, item, dialog2, 6));
            easyplexPlayer.setOnClickListener(new StreamActionClickListener(this, item, position, sources, dialog2,7, 0));
            dialog2.show();
            // The attributes are applied after show(), because the params were copied from the
            // window of the dialog once it was shown.
            dialog2.getWindow().setAttributes(lp);
            // The close button dismisses the sheet through DialogDismissListener with action 1.
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2,1));
            dialog2.show();
            dialog2.getWindow().setAttributes(lp);

        }else {
            // Direct playback uses the episode at this position in the season and the first
            // source's URL.
            holder.playEpisode(position, item, item.getEpisodes().get(position), sources.get(0).url);
        }
    }

    @Override
    public void onError() {
        // Any failure to get sources only produces a short toast; nothing is retried.
        Toast.makeText(holder.episodeAdapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
