/*
 * Handles four click actions picked by kind. Kind 0 opens a bottom-anchored streaming-home dialog
 * fed by a switchMap over the streaming genres view model's title LiveData. Kind 1 closes this
 * activity and those below it in the task that share its affinity. Kind 2 opens an optional extra
 * link from the session settings. Any other kind checks for a login token and, if one is present,
 * installs StreamingClickListener kind 3 on the subscribe button instead of acting at once.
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

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.branodex.R;
import com.branodex.ui.viewmodels.StreamingGenresViewModel;

import app.ads2.AppUtils;
import app.ui.listeners.DismissClickListener;
import app.player.callbacks.StreamingLiveDataMapper;
import android.view.ViewGroup;
import android.view.Gravity;

public final class SubscribeClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    /**
     * Host fragment, supplying the activity, streaming view model, session and auth state, and
     * view binding.
     */
    public final HomeFragment2 fragment;

    public SubscribeClickListener(HomeFragment2 homeFragment2, int i) {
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
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.streaming_home));
                fragment.streamingGenresViewModel.titleLiveData.setValue("streaming");
                StreamingGenresViewModel streamingGenresViewModel = fragment.streamingGenresViewModel;
                // Unlike the episode dialogs, this switchMap uses StreamingLiveDataMapper with
                // mode 2. RecyclerSetupObserver gets mode 2 here, while GenreMenuClickListener
                // uses mode 1.
                AppUtils.observeWhileShown(dialog, Transformations.switchMap(streamingGenresViewModel.titleLiveData, new StreamingLiveDataMapper(streamingGenresViewModel, 2)), fragment.getViewLifecycleOwner(), new RecyclerSetupObserver(fragment, recyclerView, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 1:
                fragment.requireActivity().finishAffinity();
                return;
            case 2:
                // Unlike StreamingClickListener's link branch, a missing or empty URL does nothing
                // here. Whitespace-only text is not trimmed, so "  " would still be passed to
                // Uri.parse.
                if (fragment.sessionStore.getSettings().getExtraLinkUrl() != null && !fragment.sessionStore.getSettings().getExtraLinkUrl().isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.sessionStore.getSettings().getExtraLinkUrl()));
                    fragment.requireActivity().startActivity(intent);
                    return;
                }
                return;
            default:
                // A null token shows the login prompt and nothing else.
                if (fragment.authSession.getUser().getToken() == null) {
                    AppUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                } else {
                    // This only arms the subscribe button. The subscription LiveData is observed
                    // on the next tap, through StreamingClickListener's default branch.
                    fragment.binding.subscribeButton.setOnClickListener(new StreamingClickListener(fragment, 3));
                    return;
                }
        }
    }
}
