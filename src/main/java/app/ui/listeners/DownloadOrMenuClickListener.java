/*
 * Handles a click on an episode row in one of two ways, chosen by type. Type 0 treats the holder
 * as an EpisodeDownloadAdapter.DownloadViewHolder and starts a download after two gate checks. Any
 * other type treats the holder as an EpisodeAdapter.AnimeAdItemHolder and opens the episode's
 * popup menu with icons shown.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callbacks.EpisodeAdapter;
import app.ads.callbacks.EpisodeMenuClickListener;
import app.ads2.DialogUtils;
import episodes.Episode;

import com.branodex.R;

public final class DownloadOrMenuClickListener implements View.OnClickListener
{

    // Finals
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Episode episode;
    public final int position;

    // Constructor
    public DownloadOrMenuClickListener(RecyclerView.ViewHolder holder, Episode episode, int position, int type){

        this.type = type;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    // Functions
    @Override
    public final void onClick(final View view){

        switch (type){

            case 0:

                EpisodeDownloadAdapter.DownloadViewHolder holder = (EpisodeDownloadAdapter.DownloadViewHolder) this.holder;

                // The checks run in order: a global download setting of 0 shows a dialog and stops
                // before the episode's own flag is looked at.
                if (holder.outer.settingsManager.getSettings().getEnableDownload() == 0)
                {
                    DialogUtils.showNoDownloadDialog(holder.outer.context, holder.outer.context.getString(R.string.download_disabled));
                    return;
                }
                // Downloads are allowed globally but not for this episode: a short toast is shown
                // and nothing is downloaded.
                if (episode.getDownloadAvailable() == 0)
                {
                    Toast.makeText(holder.outer.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    return;
                }
                holder.startDownload(episode, position);
                break;

            default:

                EpisodeAdapter.AnimeAdItemHolder holder2 = (EpisodeAdapter.AnimeAdItemHolder) this.holder;
                final PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.getMenuInflater().inflate(R.menu.episode_item_popup, popup.getMenu());
                // The comments entry is shown only when the enableComments setting is non-zero.
                popup.getMenu().findItem(R.id.episode_comments).setVisible(holder2.outer.settingsManager.getSettings().getEnableComments() != 0);
                // The helper shares the PopupMenu's MenuBuilder, so item clicks still reach the
                // listener set on popup even though popup.show() is never called.
                MenuPopupHelper menuPopup = new MenuPopupHelper(view.getContext(), (MenuBuilder) popup.getMenu(), view);
                menuPopup.setForceShowIcon(true);
                // setForceShowIcon passes the flag on to the helper's inner popup as well, once
                // that popup exists; the inner popup's type (MenuPopup) is not public, so it is
                // not named here.

                popup.setOnMenuItemClickListener(new EpisodeMenuClickListener(holder2, (episodes.Season) episode, position));
                // The menu is shown through the helper so that the forced icons apply; the item
                // listener receives the episode cast to episodes.Season and the row position.
                menuPopup.show();

                break;
        }

    }

}
