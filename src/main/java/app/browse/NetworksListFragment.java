/*
 * Sets up the networks screen. It creates one CategoryAdapter and one ItemNavigator for the host
 * activity and stores them under the field names the networks observer reads. It then starts the
 * network load and observes networksLiveData for the life of the view. The repository and the
 * other navigator field are injected rather than created here. binding is valid only between
 * onCreateView and onDestroyView.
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

import repository.ApiRepository;
import app.databinding.AbstractMovieListBinding;
import app.ui.ItemNavigator;

import com.paypal.android.platform.authsdk.stepup.analytics.ChangeDispatcher;
import com.branodex.R;
import com.branodex.di.Injectable;
import com.branodex.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

public class NetworksListFragment extends Fragment implements Injectable {

    public static final int DEFAULT_INDEX = 0;

    public AbstractMovieListBinding binding;
    public NetworksViewModel viewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public CategoryAdapter categoryAdapter;
    @Inject
    public ItemNavigator networkAdapter;
    @Inject
    public ApiRepository sortAdapter;
    /** The grid's adapter and the stores it gets, under the names the networks observer reads. */
    public CategoryAdapter adapter;
    public ItemNavigator navigator;
    @Inject
    public ApiRepository repository;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false, null);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NetworksViewModel.class);
        categoryAdapter = new CategoryAdapter();
        // Both fields hold the same adapter instance, so a change made through either one shows in
        // the other.
        adapter = categoryAdapter;
        // A new navigator is made for each view, with the activity as its context.
        navigator = new ItemNavigator(requireActivity());
        // The load starts before the observer is attached; LiveData delivers the latest value once
        // the observer becomes active.
        viewModel.loadNetworks();

        // The view lifecycle owner drops this observer in onDestroyView, so a recreated view does
        // not keep a stale one.
        viewModel.networksLiveData.observe(getViewLifecycleOwner(), new ChangeDispatcher(this, 16));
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
