package com.branodex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.Resource;
import app.model.User;
import app.model.stream.HomeContent;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SettingsProvider;
import status.FavoriteState;
import timber.log.Timber;

/**
 * Plans and subscriptions: the plan list, recording a paid plan on the server, and the expiry
 * checks that end an expired subscription (the server then answers with the user, now free).
 */
public class SubscriptionViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<HomeContent> plansData = new MutableLiveData<>();
    /** Expiry of a PayPal (or untyped) subscription. */
    public final MutableLiveData<FavoriteState> subscriptionData = new MutableLiveData<>();
    /** Expiry of a Stripe subscription. */
    public final MutableLiveData<FavoriteState> stripeSubscriptionData = new MutableLiveData<>();
    public final MutableLiveData<User> expiredSubscriptionData = new MutableLiveData<>();
    public final MutableLiveData<User> expiredSubscription = new MutableLiveData<>();
    public final MutableLiveData<User> subscription = new MutableLiveData<>();
    public final ApiRepository repository;
    public final SettingsProvider settings;

    public SubscriptionViewModel(ApiRepository repository, SettingsProvider settings) {
        this.repository = repository;
        this.settings = settings;
        loadPlans();
    }

    public final void loadPlans() {
        post(repository.service.getPlans(settings.getSettings().apiToken), plansData);
    }

    public final void fetchSubscription() {
        post(repository.service.isExpired(), subscriptionData);
    }

    public final void fetchStripeSubscription() {
        post(repository.service.isExpired(), stripeSubscriptionData);
    }

    /** The Stripe expiry check goes through the app's own server, so Stripe needs no set-up here. */
    public final void initStripe() {
    }

    /** Ends an expired PayPal subscription on the server. */
    public final void fetchExpiredSubscription() {
        post(repository.service.cancelPaypalSubscription(), expiredSubscriptionData);
    }

    /** Ends an expired Stripe subscription on the server. */
    public final void loadExpiredSubscription() {
        post(repository.service.cancelSubscription(), expiredSubscription);
    }

    /** Ends a subscription that the server no longer counts as active. */
    public final void loadSubscription() {
        post(repository.service.cancelSubscription(), subscription);
    }

    /** Records a plan paid with PayPal; the result is the updated user. */
    public final LiveData<Resource<User>> updateSubscription(String packId, String transactionId, String packName,
                                                             String packDuration) {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        repository.service.updatePaypalSubscription(packId, transactionId, packName, packDuration, "paypal")
                .enqueue(new ResourceCallback(result));
        return result;
    }

    /** Records a plan paid with Stripe; the result is the updated user. */
    public final LiveData<Resource<User>> addPlanToUser(String stripeToken, String stripePlanId, String price,
                                                        String packName, String packDuration) {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        repository.service.subscribeToPlan(stripeToken, stripePlanId, price, packName, packDuration)
                .enqueue(new ResourceCallback(result));
        return result;
    }

    private <T> void post(Observable<T> request, MutableLiveData<T> target) {
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /** Posts a call's user as a success, anything else as an error (from the call's thread). */
    public static final class ResourceCallback implements Callback<User> {
        public final MutableLiveData<Resource<User>> result;

        public ResourceCallback(MutableLiveData<Resource<User>> result) {
            this.result = result;
        }

        @Override
        public final void onResponse(Call<User> call, Response<User> response) {
            result.postValue(response.isSuccessful() && response.body() != null
                    ? Resource.success(response.body()) : Resource.error(null));
        }

        @Override
        public final void onFailure(Call<User> call, Throwable t) {
            result.postValue(Resource.error(null));
        }
    }
}
