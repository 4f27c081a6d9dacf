package viewmodel;

import androidx.databinding.ObservableField;

/**
 * The settings screen's bound state: whether a user is signed in (the account section shows) and
 * whether the flagged card shows too. The screen sets the states under the names userLoaded and
 * enabled; the bindings read the same fields as authState and premiumState.
 */
public class SettingsViewModel2 {
    public final ObservableField<Boolean> authState = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> premiumState = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> userLoaded = authState;
    public final ObservableField<Boolean> enabled = premiumState;
}
