package repositories;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands an account call's answer to the screen that observes result (posted, as Retrofit may
 * answer on its own thread): a success with the body when the server accepted the request, an
 * error (no data) when it refused it or could not be reached.
 */
public class LoginCallback<T> implements Callback<T> {
    public final MutableLiveData<Resource<T>> result;

    public LoginCallback(MutableLiveData<Resource<T>> result) {
        this.result = result;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        T body = response.body();
        result.postValue(response.isSuccessful() && body != null ? Resource.success(body) : Resource.error(null));
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        result.postValue(Resource.error(null));
    }
}
