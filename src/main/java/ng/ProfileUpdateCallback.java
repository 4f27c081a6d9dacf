/*
 * Observes the profile-creation request. On success it sets the create-profile event to false,
 * empties the name field and calls the adapter listener, in that order. A failure only shows a
 * long toast, so the typed name stays for another try.
 */
package ng;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.branodex.ui.users.UserProfiles;

import app.model.User;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** After a profile is created: hides and clears the form and shows the account's profiles. */
public final class ProfileUpdateCallback implements Observer<User> {
    public final UserProfiles profiles;

    public ProfileUpdateCallback(UserProfiles profiles) {
        this.profiles = profiles;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull User user) {
        profiles.viewModel.createProfileEvent.setValue(Boolean.FALSE);
        profiles.binding.profileNameInputLayout.getEditText().setText("");
        profiles.profilesAdapter.listener.c();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // getLocalizedMessage may be null, so toString stands in and the toast always has text, at
        // least the exception's class name.
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        Toast.makeText(profiles.binding.profileNameInputLayout.getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
    }
}
