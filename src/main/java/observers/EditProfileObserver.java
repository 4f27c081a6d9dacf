/*
 * Observes the request for the signed-in user and copies its name and e-mail into the form's
 * inputs and its avatar into the image view. A failure shows nothing on screen: the error is only
 * logged and the fields keep what they held.
 */
package observers;

import android.util.Log;

import androidx.annotation.NonNull;

import com.branodex.ui.profile.EditProfileActivity;

import app.ads2.AppUtils;
import app.model.User;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Fills the edit-profile form with the signed-in user's name, e-mail and avatar. */
public final class EditProfileObserver implements Observer<User> {
    public final EditProfileActivity activity;

    public EditProfileObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * The subscription is not kept, so this observer cannot end the request early.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull User user) {
        activity.binding.nameInput.setText(user.getName());
        activity.binding.emailInput.setText(user.getEmail());
        AppUtils.loadImage(activity, activity.binding.userAvatar, user.getAvatar());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Log.e("EditProfileObserver", "Failed to load signed-in user", e);
    }

    @Override
    public void onComplete() {
    }
}
