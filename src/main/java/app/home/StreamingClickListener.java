/*
 * Handles four click actions picked by kind. Kind 0 opens a bottom-anchored dialog of latest
 * series episodes fed by a switchMap over the streaming genres view model's title LiveData. Kind 1
 * opens a recommended-titles dialog fed by the movies view model. Kind 2 opens an external link
 * from the session settings and falls back to a string resource when none is set. Any other kind
 * starts observing the home view model's subscription LiveData. SubscribeClickListener installs
 * this class with kind 3 on the subscribe button.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.d_2;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.player.callbacks.GenreLiveDataMapper;
import app.ui.listeners.DialogDismissClickListener2;

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.branodex.R;
import com.branodex.ui.viewmodels.StreamingGenresViewModel;
import app.ads2.AppUtils;
import android.view.ViewGroup;
import android.view.Gravity;

public final class StreamingClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    /**
     * Host fragment, supplying the activity, both view models, session store and view lifecycle
     * owner.
     */
    public final HomeFragment2 fragment;

    public StreamingClickListener(HomeFragment2 homeFragment2, int i) {
        this.kind = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = j_2.d(0, a0_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false));
                d_2.k(dialog, params);
                // The sheet fills the window from
                // the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // The key is written before the switchMap is built and observed, so the first
                // mapping uses "seriesEpisodesAll".
                fragment.streamingGenresViewModel.titleLiveData.setValue("seriesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = fragment.streamingGenresViewModel;
                // The observer is tied to the fragment's view lifecycle and is removed when the
                // sheet is dismissed.
                AppUtils.observeWhileShown(dialog, Transformations.switchMap(streamingGenresViewModel.titleLiveData, new GenreLiveDataMapper(streamingGenresViewModel, 2)), fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.utils.g_2(2, fragment, recyclerView));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                androidx.fragment.app.a_2.g(dialog, 3, dialog.findViewById(R.id.bt_close), params);
                return;
            }
            case 1: {
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = j_2.d(0, a0_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false));
                d_2.k(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // The movies view model's title LiveData is shared with the other home listeners,
                // so this dialog overwrites whatever key an earlier one set.
                fragment.moviesViewModel.titleLiveData.setValue("recommended");
                // GridSetupObserver with mode 0 here; SectionClickListener uses modes 1 and 2 of
                // the same class.
                AppUtils.observeWhileShown(dialog, fragment.moviesViewModel.loadGenres(), fragment.getViewLifecycleOwner(), new GridSetupObserver(fragment, recyclerView2, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 2:
                // A URL that is null, empty or only whitespace, for example "  ", falls back to
                // the string resource. Any other value is parsed as given.
                if (fragment.sessionStore.getSettings().getMainLinkUrl() == null || fragment.sessionStore.getSettings().getMainLinkUrl().trim().isEmpty()) {
                    // The fallback is started from the fragment and the configured link from its
                    // activity. Both use ACTION_VIEW, so if no app on the device can open the URI,
                    // ActivityNotFoundException is thrown.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                } else {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.sessionStore.getSettings().getMainLinkUrl())));
                    return;
                }
            default:
                // Each click registers another HomeObserver (mode 3) on the view lifecycle owner.
                // LiveData removes it when the fragment's view is destroyed.
                fragment.homeViewModel.subscriptionLiveData.observe(fragment.getViewLifecycleOwner(), new HomeObserver(fragment, 3));
                return;
        }
    }
}
