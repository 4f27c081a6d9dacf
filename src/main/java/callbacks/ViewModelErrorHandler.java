package callbacks;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Logs the message of a view model's failed request; the view model keeps its state. */
public final class ViewModelErrorHandler implements Consumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public ViewModelErrorHandler(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }
}
