/*
 * Handles two click actions picked by kind. Kind 0 opens a bottom-anchored dialog of latest anime
 * episodes, taking its data from a switchMap over the streaming genres view model's title
 * LiveData. Any other kind signs the user out. It ends the Firebase, server and Facebook sessions,
 * wipes local auth, preference, session, cache and playback state, then starts the splash screen
 * and finishes the current activity.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.d_2;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.adview.a0_2;
import com.applovin.impl.adview.b0_2;
import com.applovin.impl.mediation.j_2;
import com.facebook.login.LoginManager;
import com.branodex.R;
import com.branodex.ui.splash.SplashActivity;
import com.branodex.ui.viewmodels.StreamingGenresViewModel;

import app.player.callbacks.GenreLiveDataMapper;
import app.ui.listeners.DialogCloseClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ads2.AppUtils;
import android.view.ViewGroup;
import android.view.Gravity;

public final class SignOutClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    public final HomeFragment2 fragment;

    public SignOutClickListener(HomeFragment2 homeFragment2, int i) {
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
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_animes));
                // The key is set before the switchMap is observed, so the mapper sees
                // "animesEpisodesAll" as the current title.
                fragment.streamingGenresViewModel.titleLiveData.setValue("animesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = fragment.streamingGenresViewModel;
                // switchMap drops the previously mapped source whenever titleLiveData changes, so
                // the observer only receives data for the current key.
                AppUtils.observeWhileShown(dialog, Transformations.switchMap(streamingGenresViewModel.titleLiveData, new GenreLiveDataMapper(streamingGenresViewModel, 2)), fragment.getViewLifecycleOwner(), new ListAttachObserver(fragment, recyclerView, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            default:
                // Firebase sign-out completes asynchronously, and the steps below run without
                // waiting for it.
                fragment.firebaseAuth.signOut().addOnCompleteListener(fragment.requireActivity(), new b0_2());
                // The server logout request runs on the io scheduler, and its result is delivered
                // to NoOpSubscriber on the main thread. The local cleanup below does not wait for
                // it.
                fragment.repository.api.logout().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NoOpSubscriber());
                LoginManager.getInstance().logOut();
                fragment.authSession.clear();
                fragment.prefsManager.clear();
                // The three profile keys are removed after clear() on the same editor, each with
                // commit, which writes synchronously.
                SharedPreferences.Editor editor = fragment.prefsManager.editor;
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();
                fragment.sessionStore.clear();
                fragment.cacheManager.clear();
                // The playback manager is both reset and cleared before the app restarts.
                fragment.playbackManager.reset();
                fragment.playbackManager.clear();
                // Starting the splash screen before finishing the activity leaves the user at a
                // fresh start rather than an empty task.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
        }
    }
}
