/*
 * Closes its dialog when the attached view is clicked. The mode fixed at construction selects one
 * of the cases 0 to 16 or the default, and each of them calls dismiss on the stored dialog, so the
 * mode never changes the outcome of a tap.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import app.home.HomeFragment2;

public final class DialogDismissClickListener implements View.OnClickListener {
   /**
    * Any int is valid here, and values outside 0 to 16 fall through to the default branch.
    */
   public final int mode;
   public final Dialog dialog;

   public DialogDismissClickListener(Dialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      int requestCode = 0;
      // Some cases also read a screen's REQUEST_CODE into a local variable first. Dismissing the
      // dialog is the only effect in every branch.
      switch(mode) {
      case 0:
         requestCode = AnimeDetailsActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 1:
         this.dialog.dismiss();
         return;
      case 2:
         this.dialog.dismiss();
         return;
      case 3:
         requestCode = HomeFragment2.REQUEST_CODE;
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
         this.dialog.dismiss();
         return;
      case 7:
         this.dialog.dismiss();
         return;
      case 8:
         this.dialog.dismiss();
         return;
      case 9:
         requestCode = MovieDetailsActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 10:
         this.dialog.dismiss();
         return;
      case 11:
         this.dialog.dismiss();
         return;
      case 12:
         requestCode = SerieDetailsActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 13:
         requestCode = SettingsActivity.REQUEST_CODE;
         this.dialog.dismiss();
         return;
      case 14:
         this.dialog.dismiss();
         return;
      case 15:
         this.dialog.dismiss();
         return;
      case 16:
         this.dialog.dismiss();
         return;
      // Covers negative modes and modes above 16 in the same way.
      default:
         this.dialog.dismiss();
      }
   }
}
