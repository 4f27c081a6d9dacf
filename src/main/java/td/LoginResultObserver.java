package td;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;

import repositories.LoginCallback;

/** Hands the password-reset request's answer to the forgotten-password screen, as {@link LoginCallback} does. */
public final class LoginResultObserver<T> extends LoginCallback<T> {

    public LoginResultObserver(MutableLiveData<Resource<T>> result) {
        super(result);
    }
}
