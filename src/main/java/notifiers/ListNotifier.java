package notifiers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Puts each result of a request into a LiveData; the callers observe the request on the main
 * thread, so the value is set there.
 */
public final class ListNotifier implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public ListNotifier(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        liveData.setValue(value);
    }
}
