package notifiers;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Logs a failed request of a view model; the LiveData it would have filled keeps its value. */
public final class ErrorHandler implements Consumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public ErrorHandler(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "%s request failed", viewModel.getClass().getSimpleName());
    }
}
