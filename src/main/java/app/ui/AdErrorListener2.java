/*
 * Reports an ad error to the user, choosing by the kind set at construction: kind 0 reads the
 * context from the owner as dialog callbacks and shows a short toast, and any other kind treats
 * the owner as a movie details activity and passes the message to AppUtils.showError.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import app.ads2.AppUtils;

public final class AdErrorListener2 implements OnAdError {
   public final Object owner;
   public final int kind;

   public AdErrorListener2(Object owner, int kind) {
      this.owner = owner;
      this.kind = kind;
   }

   @Override
   public final void adError(String message) {
      // The owner must match the kind, or the cast below throws ClassCastException.
      switch (this.kind) {
         case 0:
            Context context = ((Dialogs.DialogCallbacks) this.owner).dialogs.context;
            // The empty-string prefix turns a null message into the text "null" instead of
            // failing.
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
            return;
         default:
            Context activity = (MovieDetailsActivity) this.owner;
            AppUtils.showError(activity.getApplicationContext(), message);
            return;
      }
   }
}
