package se;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The state of fetching a link's details before a download, which the loading bar shows. */
public class BindingModel extends ViewModel {
    public final MutableLiveData<FetchStatus> fetchStatus = new MutableLiveData<>(FetchStatus.UNKNOWN);

    /** Where the fetch stands. */
    public enum FetchStatus {
        UNKNOWN,
        FETCHING,
        FETCHED,
        ERROR;

        /** The bar's progress in percent: full once fetched, none before. */
        public int progress() {
            return this == FETCHED ? 100 : 0;
        }
    }
}
