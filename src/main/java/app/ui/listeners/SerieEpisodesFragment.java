/*
 * Shows a show's episodes one season at a time: a spinner lists the seasons, and each pick builds
 * a new episode adapter and a new LiveData chain to feed it. The show arrives as the parcelable
 * argument serieDetail and is also pushed into the view model. The episode LiveData is kept in a
 * field so that the previous pick's observer can be removed before the next one is attached.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branodex.R;
import com.branodex.di.Injectable;
import com.branodex.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;

import javax.inject.Inject;

import managers.AccountManager;
import settings.SettingsProvider;
import settings.ConfigProvider;
import subtitles.Subtitle;
import app.player.callbacks.GenreLiveDataMapper;
import app.model.season.SeasonInfo;
import repository.ApiRepository;
import app.databinding.SpinnerListBinding;
import media.MediaItem2;

public class SerieEpisodesFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public AnimeViewModel viewModel;
    public SpinnerListBinding binding;
    public EpisodeDownloadAdapter episodesAdapter;
    @Inject
    public ApiRepository userSession;
    @Inject
    public AccountManager settingsManager;
    @Inject
    public ConfigProvider configStore;
    public String selectedSeason;
    @Inject
    public SettingsProvider navigator;
    @Inject
    public SharedPreferences preferences;
    private androidx.lifecycle.LiveData episodesLiveData;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment, container, false, null);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Keeps up to four off-screen rows bound, so short scrolls reuse them without binding them
        // again.
        binding.recyclerView.setItemViewCacheSize(4);
        MediaItem2 serieDetail = requireArguments().getParcelable("serieDetail");
        // The show whose seasons are listed: its kind picks the season route.
        viewModel.animeLiveData.setValue(serieDetail);
        // Only the last subtitle track's name survives the loop; with no tracks, selectedSeason
        // keeps its earlier value, which is null on first creation.
        for (Subtitle selectedTrack : serieDetail.getSubtitleTracks()) {
            selectedSeason = selectedTrack.getName();
        }
        // With no seasons, the spinner gets no items and no listener, so no episode list is ever
        // loaded.
        if (serieDetail.getSeasons() != null && !serieDetail.getSeasons().isEmpty()) {
            // Seasons named Specials are removed in place through the iterator, which changes the
            // list held by serieDetail itself. Removing through the list inside the loop would
            // throw ConcurrentModificationException.
            Iterator<? extends SeasonInfo> iterator = serieDetail.getSeasons().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getName().equals("Specials")) {

                    iterator.remove();
                }
            }
            binding.spinner.setItem(serieDetail.getSeasons());
            binding.spinner.setSelection(0);
            binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SeasonInfo selectedSpinnerItem = (SeasonInfo) parent.getItemAtPosition(position);
                    String mediaId = String.valueOf(selectedSpinnerItem.getId());
                    // The season's name is passed on as mediaType, and its id, as a string, as
                    // mediaId.
                    String mediaType = selectedSpinnerItem.getName();
                    String season = selectedSpinnerItem.getSeasonNumber();
                    // The query can be set before the new chain exists: once the chain is
                    // observed, switchMap reads the latest query value and loads this season's
                    // episodes.
                    viewModel.queryLiveData.setValue(mediaId);
                    episodesAdapter = new EpisodeDownloadAdapter(serieDetail.getId(), season, mediaId, mediaType, preferences, configStore, navigator, userSession, serieDetail.getName(), serieDetail.getAccessLevel(), settingsManager, requireActivity(), serieDetail.getPosterPath(), serieDetail, selectedSeason, serieDetail.getExternalId());
                    // Without removing the old observers, each earlier pick would stay subscribed
                    // and keep delivering results alongside the new one.
                    if (episodesLiveData != null) {
                        episodesLiveData.removeObservers(getViewLifecycleOwner());
                    }
                    episodesLiveData = androidx.lifecycle.Transformations.switchMap(viewModel.queryLiveData, new GenreLiveDataMapper(viewModel, 1));
                    episodesLiveData.observe(getViewLifecycleOwner(), new com.paypal.android.platform.authsdk.stepup.ui.LiveDataDispatcher(SerieEpisodesFragment.this, 14));
                    binding.recyclerView.setAdapter(episodesAdapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter and nulling the binding leave the fragment holding no references to
        // the destroyed views.
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding = null;
    }
}
