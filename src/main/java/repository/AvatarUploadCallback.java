/*
 * Retrofit callback for the avatar upload that forwards only a usable user to the observing
 * LiveData. postValue delivers it on the main thread whatever thread calls back.
 */
package repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.model.User;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posts the user the avatar upload answers with; a refused or failed upload posts nothing. */
public final class AvatarUploadCallback implements Callback<User> {
    public final MutableLiveData<User> result;

    public AvatarUploadCallback(MutableLiveData<User> result) {
        this.result = result;
    }

    @Override
    public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
        // A success with an empty body is treated like a failure, so observers never receive null.
        if (response.isSuccessful() && response.body() != null) {
            result.postValue(response.body());
        }
    }

    @Override
    public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
    }
}
