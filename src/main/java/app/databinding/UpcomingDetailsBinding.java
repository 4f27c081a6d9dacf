/*
 * Wraps an upcoming title's screen. inflate creates the layout, the constructor finds the title,
 * backdrop, premiere date and status views once, and getRoot hands the root to whoever attaches
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branodex.R;

/** The views of an upcoming title's screen (activity_upcoming_details). */
public final class UpcomingDetailsBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final ImageView backdropImage;
    public final TextView premiereDate;
    public final TextView status;

    private UpcomingDetailsBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.upcoming_title);
        backdropImage = root.findViewById(R.id.upcoming_backdrop);
        premiereDate = root.findViewById(R.id.upcoming_premiere);
        status = root.findViewById(R.id.upcoming_status);
    }

    public static UpcomingDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the returned root is detached. The caller
        // must set it as content or add it to a container.
        return new UpcomingDetailsBinding(inflater.inflate(R.layout.activity_upcoming_details, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
