package app.ads2;

import androidx.databinding.ObservableField;
import androidx.databinding.BaseObservable;

/**
 * Holds the observable boolean adVisible, so that UI components bound to it are updated
 * automatically when its value changes.
 */
public final class AdState extends BaseObservable {
    /**
     * Starts as false. Views bound to it update whenever set() changes the value.
     */
    public final ObservableField<Boolean> adVisible = new ObservableField<>(false);
}
