/*
 * Builds the movies page of My List: inflates the favourites layout, sets a three-column grid,
 * gets LoginViewModel through the injected factory, observes its user result, then asks it to load
 * the user. viewModelFactory must be injected before onCreateView runs, because the provider uses
 * it there.
 */
package favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.branodex.di.Injectable;
import com.branodex.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.databinding.FavoritesBinding;

/**
 * The movies page of My List: loads the signed-in user, whose favourite movies the user observer
 * (androidx.lifecycle.p_2 kind 21) puts in the list.
 */
public class FavoriteMoviesFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public FavoritesBinding binding;
    public final FavoriteMoviesAdapter adapter = new FavoriteMoviesAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FavoritesBinding.inflate(inflater, container);
        binding.favoritesList.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        LoginViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Tied to the view's lifecycle, the observer is dropped at onDestroyView, so a recreated
        // view gets one new observer rather than an extra one.
        viewModel.userResult.observe(getViewLifecycleOwner(), new androidx.lifecycle.p_2(this, 21));
        viewModel.loadUser();
        return binding.getRoot();
    }
}
