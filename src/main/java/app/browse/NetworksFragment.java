/*
 * Shows networks in a three-column grid, reusing the genres layout with the end panel hidden and
 * no sort spinner set up. It creates the grid adapter, starts the network load through the view
 * model, and observes networksLiveData on the view lifecycle. NetworksSelectionListener reads
 * binding and viewModel from this fragment, so those fields hold only while the view exists.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.LayoutGenresBinding;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewStateChangeObserver;
import com.branodex.R;
import com.branodex.di.Injectable;
import com.branodex.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

public class NetworksFragment extends Fragment implements Injectable {

    public LayoutGenresBinding binding;
    public NetworksViewModel viewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public CategoryItemsAdapter categoryAdapter;
    

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        // The genres layout is shared, so its end panel is hidden because this screen does not use
        // it.
        binding.endPanel.setVisibility(View.GONE);
        categoryAdapter = new CategoryItemsAdapter(requireActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(categoryAdapter);
        // The load starts before the observer attaches. The observer still gets the current value
        // once the view is active.
        viewModel.loadNetworks();

        // Bound to the view lifecycle, so the observer ends with the view and is not added twice
        // after the view is recreated.
        viewModel.networksLiveData.observe(getViewLifecycleOwner(), new WebViewStateChangeObserver(this, 13));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detach the adapter from the recycler
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        // release the binding
        binding = null;
    }
}
