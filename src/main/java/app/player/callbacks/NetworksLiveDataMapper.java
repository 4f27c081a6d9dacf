/*
 * Resolves the networks screen's selected network id into a LiveData of that network's paged
 * titles. It is used as a mapping function over the selected id.
 */
package app.player.callbacks;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.branodex.ui.viewmodels.NetworksViewModel;

import kotlin.jvm.functions.Function1;
import media.MediaItem2;

/** Turns the chosen network's id into that network's paged titles. */
public final class NetworksLiveDataMapper implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final NetworksViewModel viewModel;
    public final int kind;

    public NetworksLiveDataMapper(NetworksViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String networkId) {
        // Passes the id straight to the view model, which builds the paged list. This class adds
        // no caching or filtering of its own.
        return viewModel.getNetworkTitles(networkId);
    }
}
