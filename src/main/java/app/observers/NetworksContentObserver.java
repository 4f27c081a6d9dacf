package app.observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.NetworksSelectionListener;
import media.MediaItem2;

/** Hands each page set of the chosen network's titles to the networks screen's grid. */
public final class NetworksContentObserver implements Observer<PagedList<MediaItem2>> {
    public final NetworksSelectionListener listener;
    public final int kind;

    public NetworksContentObserver(NetworksSelectionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onChanged(PagedList<MediaItem2> titles) {
        listener.fragment.categoryAdapter.submitList(titles);
    }
}
