package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.branodex.ui.viewmodels.AnimeViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error handler of the detail view models' requests (an app dispatcher, not a datatransport
 * class): the failure is logged and the view model keeps its last value. Kind 11 is the anime view
 * model's; every other kind (12 movie, 15 serie) logs the message alone.
 */
public final class d_2 implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        switch (this.kind) {
            case 11:
                AnimeViewModel.logError((AnimeViewModel) this.target, throwable);
                return;
            default:
                Timber.d("In onError()%s", throwable.getMessage());
                return;
        }
    }
}
