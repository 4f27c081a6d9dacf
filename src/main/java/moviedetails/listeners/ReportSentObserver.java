/*
 * Logs a debug message through Timber whenever a non-null report response is observed; a null
 * value is ignored.
 */
package moviedetails.listeners;

import androidx.lifecycle.Observer;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import timber.log.Timber;
import reports.ReportResponse;

public final class ReportSentObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        int i = MovieDetailsActivity.INIT_MARKER;
        if (((ReportResponse) obj) != null) {
            Timber.d("Relátorio enviado");
        }
    }
}
