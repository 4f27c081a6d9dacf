/*
 * Gives typed access to the four views of a movie image row and inflates that row layout through
 * the data binding library's default component. A subclass fills the fields from the views it has
 * located and handles rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public abstract class BaseMovieImageBinding extends ViewDataBinding {
    /**
     * Assigned in the static initializer below rather than inline, so Java does not treat it as a
     * compile-time constant and does not copy its value into callers.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseMovieImageBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleText, FrameLayout frameContainer, ProgressBar progressBar) {
        // The trailing 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
    }

    /**
     * inflateInternal inflates row_player_movies_list and attaches it to root only when
     * attachToRoot is true. It then returns the binding the library creates for that layout.
     */
    public static BaseMovieImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_player_movies_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
