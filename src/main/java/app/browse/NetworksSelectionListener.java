/*
 * Handles a network chosen from the category spinner. It hides the spinner, shows the start panel
 * titled with the network's name, and publishes the network id as the view model's query. It then
 * observes the paged media list produced by switchMap from that query. The previous mapped
 * stream's observers are removed first, so one selection's list is observed at a time.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import genres.Genre;
import app.observers.NetworksContentObserver;
import app.player.callbacks.NetworksLiveDataMapper;
import media.MediaItem2;

import com.branodex.ui.viewmodels.NetworksViewModel;

public final class NetworksSelectionListener implements AdapterView.OnItemSelectedListener {

    public final NetworksFragment fragment;

    private LiveData<PagedList<MediaItem2>> mapped;

    public NetworksSelectionListener(NetworksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.categorySpinner.setVisibility(View.GONE);
        fragment.binding.startPanel.setVisibility(View.VISIBLE);
        // The spinner's items must be Genre objects, or this cast throws.
        final Genre network = (Genre) parent.getItemAtPosition(position);
        fragment.binding.categoryTitle.setText(network.getName());
        // The query is a String, so an id such as 7 is set as "7".
        fragment.viewModel.queryLiveData.setValue(String.valueOf(network.getId()));
        NetworksViewModel viewModel = fragment.viewModel;
        // This is null only on the first selection. After that, the earlier stream's observers are
        // removed, so a query change is not handled once per earlier pick.
        if (mapped != null) {
            mapped.removeObservers(fragment.getViewLifecycleOwner());
        }
        // switchMap observes only the latest source, so each new query replaces the paged list
        // being delivered.
        mapped = Transformations.switchMap(viewModel.queryLiveData, new NetworksLiveDataMapper(viewModel, 2));
        mapped.observe(fragment.getViewLifecycleOwner(), new NetworksContentObserver(this, 15));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
