package app.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.Resource;
import app.model.User;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the answer of the confirmation-mail request: the user as a success, anything else (an
 * error status or no answer) as an error.
 */
public final class MailResultObserver implements Callback<User> {
    public final MutableLiveData<Resource<User>> result;

    public MailResultObserver(MutableLiveData<Resource<User>> result) {
        this.result = result;
    }

    @Override
    public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
        if (response.isSuccessful() && response.body() != null) {
            result.postValue(Resource.success(response.body()));
        } else {
            result.postValue(Resource.error(null));
        }
    }

    @Override
    public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
        result.postValue(Resource.error(null));
    }
}
