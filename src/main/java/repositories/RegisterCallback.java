package repositories;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;

/** Hands the registration's answer to the sign-up screen, as {@link LoginCallback} does for a login. */
public final class RegisterCallback<T> extends LoginCallback<T> {

    public RegisterCallback(MutableLiveData<Resource<T>> result) {
        super(result);
    }
}
