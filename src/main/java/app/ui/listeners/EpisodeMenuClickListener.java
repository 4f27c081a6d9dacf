package app.ui.listeners;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.branodex.R;

import episodes.Episode;

/**
 * Opens the episode popup menu for a download row. It uses the same menu as
 * DownloadOrMenuClickListener, but item clicks go to DetailsMenuItemListener.
 */
public final class EpisodeMenuClickListener implements View.OnClickListener
{

    // Finals
    public final EpisodeDownloadAdapter.DownloadViewHolder holder;
    public final Episode episode;
    public final int position;

    // Constructor
    public EpisodeMenuClickListener(EpisodeDownloadAdapter.DownloadViewHolder holder, Episode episode, int position){

        this.holder = holder;
        this.episode = episode;
        this.position = position;

    }

    // Function
    @Override
    public final void onClick(final View view){

        // Inflate menu
        final PopupMenu popup = new PopupMenu(view.getContext(), view);
        final MenuBuilder popupMenu= (MenuBuilder) popup.getMenu();
        // The menu is inflated into the popup's own MenuBuilder, so findItem below sees the
        // inflated items.
        popup.getMenuInflater().inflate(R.menu.episode_item_popup, popupMenu);
        popupMenu.findItem(R.id.episode_comments).setVisible(holder.outer.settingsManager.getSettings().getEnableComments() != 0);
        MenuPopupHelper menuPopup = new MenuPopupHelper(view.getContext(), popupMenu, view);
        // Icons are forced on both the helper and its inner popup. The inner popup can be null
        // before the menu is shown.
        menuPopup.setForceShowIcon(true);
        // setForceShowIcon passes the flag on to the helper's inner popup as well, once
        // that popup exists; the inner popup's type (MenuPopup) is not public, so it is
        // not named here.

        popup.setOnMenuItemClickListener(new DetailsMenuItemListener(holder, episode, position));
        menuPopup.show();

    }

}
