/*
 * Reacts to user, home-content and favorite-status changes for HomeFragment2, with kind choosing
 * the handling. Kind 0 toggles the header's login and verify containers for the current user and
 * stores that user in the config provider, which ResultObserver reads for the email. Kind 1 fills
 * the latest-episodes adapter and hides that section when it is empty. Any other kind reloads the
 * user when the status reads "expired".
 */
package app.home;

import androidx.lifecycle.Observer;

import java.util.List;

public final class HomeStateObserver implements Observer {
    public final int kind;
    public final HomeFragment2 owner;

    public HomeStateObserver(HomeFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        HomeFragment2 owner = this.owner;
        switch (kind) {
            case 0:
                {
                    app.model.User user = (app.model.User) o;
                    if (user != null) {
                        owner.configProvider.setUser(user);
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE; a signed-in user hides
                        // the login container.
                        owner.headerBinding.loginContainer.setVisibility(8);
                        // The verify container shows only when verified is 0; a null verified
                        // value makes intValue throw.
                        if (user.getVerified().intValue() == 0) {
                            owner.headerBinding.verifyContainer.setVisibility(0);
                        } else {
                            owner.headerBinding.verifyContainer.setVisibility(8);
                        }
                    } else {
                        // With no user, the verify prompt is hidden and the login container is
                        // shown instead.
                        owner.headerBinding.verifyContainer.setVisibility(8);
                        owner.headerBinding.loginContainer.setVisibility(0);
                    }
                    return;
                }
            case 1:
                {
                    app.model.stream.HomeContent content = (app.model.stream.HomeContent) o;
                    app.ui.EpisodeListAdapter2 adapter = owner.episodeAdapter;
                    androidx.fragment.app.FragmentActivity activity = owner.requireActivity();
                    List<app.episodes.LatestEpisode> list = content.getLatestEpisodes();
                    settings.SettingsProvider settings = owner.settingsProvider;
                    repository.ApiRepository apiRepository = owner.apiRepository;
                    settings.ConfigProvider configProvider = owner.configProvider;
                    managers.AccountManager accountManager = owner.accountManager;
                    repository.LocalRepository localRepository = owner.localRepository;
                    // The adapter receives the list, the context and every dependency it passes to
                    // its items before notifyDataSetChanged redraws them.
                    adapter.items = list;
                    adapter.context = activity;
                    adapter.settingsProvider = settings;
                    adapter.apiRepository = apiRepository;
                    adapter.configProvider = configProvider;
                    adapter.accountManager = accountManager;
                    adapter.localRepository = localRepository;
                    adapter.notifyDataSetChanged();
                    // Zero latest episodes hides both the header and the list; one or more shows
                    // both.
                    if (owner.episodeAdapter.getItemCount() == 0) {
                        owner.binding.latestEpisodesHeader.setVisibility(8);
                        owner.binding.latestEpisodesList.setVisibility(8);
                    } else {
                        owner.binding.latestEpisodesHeader.setVisibility(0);
                        owner.binding.latestEpisodesList.setVisibility(0);
                    }
                    return;
                }
            default:
                {
                    status.FavoriteState favorite = (status.FavoriteState) o;
                    int flag = HomeFragment2.SCREEN_ID;
                    owner.getClass();
                    // A null status makes equals throw, and only the exact lowercase string
                    // "expired" triggers the reload.
                    if (favorite.getStatus().equals("expired")) {
                        owner.authHolder.loadUser();
                        // Every "expired" emission adds another ContentListObserver of kind 3 on
                        // userResult, bound to the fragment's view lifecycle.
                        owner.authHolder.userResult.observe(owner.getViewLifecycleOwner(), new ContentListObserver(owner, 3));
                    }
                    return;
                }
        }
    }
}
