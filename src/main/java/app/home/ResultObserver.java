/*
 * Shows the outcome of the confirmation-mail request started by DialogActionClickListener. On
 * SUCCESS it shows the button and image button, hides the layout, and toasts the confirmation text
 * followed by the stored user's email. Every other status toasts the ERROR constant's text.
 */
package app.home;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.branodex.R;
import android.view.View;
import java.util.Objects;

public final class ResultObserver implements Observer {
    public final UserProfileSubscriber holder;
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton imageButton;

    public ResultObserver(UserProfileSubscriber holder, Button button, LinearLayout layout, ImageButton imageButton) {
        this.holder = holder;
        this.button = button;
        this.layout = layout;
        this.imageButton = imageButton;
    }

    @Override
    public final void onChanged(Object o) {
        app.api.Resource result = (app.api.Resource) o;
        UserProfileSubscriber holder = this.holder;
        // Throws NullPointerException before any view is touched if no holder was given.
        Objects.requireNonNull(holder);
        app.api.Resource.Status status = result.status;
        app.api.Resource.Status success = app.api.Resource.Status.SUCCESS;
        HomeFragment2 fragment = holder.fragment;
        if (status == success) {
            button.setVisibility(View.VISIBLE);
            this.layout.setVisibility(View.GONE);
            imageButton.setVisibility(View.VISIBLE);
            // The email comes from the user in the fragment's config provider, which
            // HomeStateObserver kind 0 stores, so a user must already be stored there.
            app.ads2.AppUtils.showToast(fragment.requireActivity(),
                    fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.configProvider.getUser().getEmail());
        } else {
            // Any non-success status shows the ERROR constant's text, whatever the actual status
            // was.
            app.ads2.AppUtils.showToast(fragment.requireActivity(), app.api.Resource.Status.ERROR.toString());
        }
    }
}
