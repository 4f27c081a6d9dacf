/*
 * Handles five click actions on the home screen for the owning HomeFragment2, chosen by the kind
 * code given at construction. Kind 0 opens the subscription plans when the account has a token,
 * and kind 1 shows a full-screen casters dialog fed by CastersViewModel. Kind 2 opens
 * SplashActivity, kind 3 signs out and wipes local state, and any other kind opens a link from
 * settings or from a string resource. The plans and casters paths don't fill the UI directly; they
 * register LiveData observers (PlansObserver, GridAdapterObserver) that build or fill it when
 * values arrive.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ui.listeners.DismissDialogClickListener;
import app.ui2.CastAdapter;

import com.facebook.login.LoginManager;
import com.branodex.R;
import com.branodex.ui.splash.SplashActivity;
import com.branodex.ui.viewmodels.CastersViewModel;
import android.view.ViewGroup;
import android.view.Gravity;
import java.util.Objects;

// Click handler for the home screen; kind selects the action.
public final class HomeClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Fragment that supplies the managers, view models and activity used by every action.
     */
    public final HomeFragment2 owner;

    public HomeClickListener2(HomeFragment2 homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment = this.owner;
        switch (this.kind) {
            case 0:
                // A null token means no signed-in account. A toast asks the user to log in, and no
                // plans observer is registered.
                if (homeFragment.accountManager.getAccount().getToken() == null) {
                    AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }
                // This only registers an observer. The plans dialog appears when plansData emits,
                // through PlansObserver kind 0, and LiveData also delivers a value it already
                // holds to the new observer.
                homeFragment.plansViewModel.plansData.observe(homeFragment.getViewLifecycleOwner(), new PlansObserver(homeFragment, 0));
                return;
            case 1:
                int i = HomeFragment2.staticFlag;
                Objects.requireNonNull(homeFragment);
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                // The dialog fills the window.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                CastAdapter castAdapter = new CastAdapter(homeFragment.requireActivity(), homeFragment.castDataSource);
                // Views are taken from the dialog's content, so they exist only after the dialog's
                // layout has been set above.
                textView.setText(R.string.casters);
                // Setting nameLiveData to "allCasters" drives the switchMap below. switchMap
                // reruns its function whenever nameLiveData changes and then follows the LiveData
                // that the function returns.
                homeFragment.castersViewModel.nameLiveData.setValue("allCasters");
                CastersViewModel castersViewModel = homeFragment.castersViewModel;
                // GridAdapterObserver is built with this dialog's recycler view and a new
                // CastAdapter, so results from the switched LiveData land in this dialog's list.
                AppUtils.observeWhileShown(dialog, Transformations.switchMap(castersViewModel.nameLiveData, new com.paypal.pyplcheckout.ui.feature.home.viewmodel.h_2(castersViewModel, 2)), homeFragment.getViewLifecycleOwner(), new GridAdapterObserver(homeFragment, recyclerView, castAdapter));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a DismissDialogClickListener built with this dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 2:
                int i2 = HomeFragment2.staticFlag;
                Objects.requireNonNull(homeFragment);
                // Kind 2 only opens SplashActivity; unlike the sign-out path, it does not finish
                // the current activity.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                return;
            case 3:
                // Sign out everywhere and clear local state
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(homeFragment.requireActivity(), new com.applovin.impl.adview.b0_2());
                // The Facebook session is cleared after the Google sign-out is requested. None of
                // the following steps waits for the Google sign-out to complete, because its
                // listener runs later.
                LoginManager.getInstance().logOut();
                // Account, config, settings and auth stores are cleared first, then the local data
                // manager's cache and data.
                homeFragment.accountManager.clear();
                homeFragment.configProvider.clear();
                homeFragment.settingsProvider.clear();
                homeFragment.authManager.clear();
                homeFragment.localDataManager.clearCache();
                homeFragment.localDataManager.clearData();
                // SplashActivity starts before finish(), so the app returns to its entry screen
                // with state already cleared.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
            default:
                // A null, empty or whitespace-only link (for example "  ") opens the URL held in
                // the yobex string resource. Any other link passes the trimmed check and is opened
                // as stored, without trimming.
                if (homeFragment.settingsProvider.getSettings().getLinkUrl() == null || homeFragment.settingsProvider.getSettings().getLinkUrl().trim().isEmpty()) {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getString(R.string.yobex))));
                    return;
                } else {
                    homeFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.settingsProvider.getSettings().getLinkUrl())));
                    return;
                }
        }
    }
}
