/*
 * Click handler that closes the dialog it was built with. The mode given to the constructor
 * selects a switch branch, and every branch, including the default for modes outside 0 to 22, ends
 * by calling dismiss on that same dialog. Whatever the mode, a tap only closes the dialog.
 * StreamChooserClickListener attaches mode 1 to a bottom sheet's close button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import app.home.HomeFragment2;
import app.ui.ChannelsAdapter;
import app.ui.adapters.DownloadListAdapter;
import comments.CommentAdapter;
import comments.CommentAdapter;
import comments.CommentAdapter;
import app.ui.main.DiscoverAdapter;

public final class DialogCloseClickListener implements View.OnClickListener {
   /**
    * Only selects the switch branch in onClick. Any int is accepted, and negative values or values
    * above 22 go to the default branch.
    */
   public final int mode;
   /**
    * The dialog to close. It must be non-null, because every branch calls dismiss on it without a
    * check.
    */
   public final Dialog dialog;

   public DialogCloseClickListener(Dialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      int requestCode = 0;
      // Branches differ only in which request-code constant they copy into a local variable. The
      // user sees the same result for every mode: for example, mode 1 and mode 16 both just close
      // the dialog.
      switch(mode) {
      case 0:
         requestCode = AnimeDetailsActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 1:
         this.dialog.dismiss();
         return;
      case 2:
         requestCode = EpisodeDownloadAdapter.DownloadViewHolder.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 3:
         requestCode = BaseActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 4:
         requestCode = HomeFragment2.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 5:
         requestCode = HomeFragment2.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 6:
         requestCode = HomeFragment2.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 7:
         requestCode = ChannelsAdapter.EpisodeListHolder.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 8:
         this.dialog.dismiss();
         return;
      case 9:
         this.dialog.dismiss();
         return;
      case 10:
         requestCode = DownloadListAdapter.DownloadViewHolder.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 11:
         requestCode = CommentAdapter.ViewHolder.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 12:
         requestCode = CommentAdapter.ViewHolder.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 13:
         requestCode = CommentAdapter.ViewHolder.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 14:
         requestCode = DiscoverAdapter.DiscoverViewHolder.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 15:
         this.dialog.dismiss();
         return;
      case 16:
         requestCode = SerieDetailsActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 17:
         requestCode = SerieDetailsActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 18:
         requestCode = SettingsActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 19:
         requestCode = StreamingetailsActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 20:
         this.dialog.dismiss();
         return;
      case 21:
         this.dialog.dismiss();
         return;
      case 22:
         this.dialog.dismiss();
         return;
      // Reached by any mode without its own case, such as -1 or 30, and it still dismisses.
      default:
         this.dialog.dismiss();
      }
   }
}
