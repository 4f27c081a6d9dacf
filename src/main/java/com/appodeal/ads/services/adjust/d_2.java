package com.appodeal.ads.services.adjust;

import app.ui.main.SearchFragment;

import com.branodex.ui.viewmodels.HomeViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import timber.log.Timber;

/**
 * App callbacks that the optimiser merged with others into one class (not an Appodeal class).
 * Only the cases the app creates are here: 8 turns a typed query into the search request of the
 * search screen; 11 and 13 log a failed request of the home and live TV view models.
 */
public final class d_2 implements Function<Object, Object>, Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object query) {
        return ((SearchFragment) target).searchViewModel.search((String) query);
    }

    @Override
    public void accept(Throwable throwable) {
        if (kind == 11) {
            HomeViewModel.logError((HomeViewModel) target, throwable);
        } else {
            Timber.d("In onError()%s", throwable.getMessage());
        }
    }
}
