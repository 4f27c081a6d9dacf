/*
 * Sends a confirmation mail when clicked and sets up the dialog that goes with it. The request's
 * outcome flows through a fresh LiveData into ResultObserver, which updates the button, layout and
 * image button. The dialog's close button gets an ActionClickListener of kind 0. The captured
 * layout params are applied only after show.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.branodex.R;
import java.util.Objects;

public final class DialogActionClickListener implements View.OnClickListener {
    public final UserProfileSubscriber holder;
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView textView;
    public final WindowManager.LayoutParams params;

    public DialogActionClickListener(UserProfileSubscriber holder, Button button, LinearLayout layout, ImageButton imageButton, Dialog dialog, TextView textView, WindowManager.LayoutParams params) {
        this.holder = holder;
        this.button = button;
        this.layout = layout;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.textView = textView;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        UserProfileSubscriber holder = this.holder;
        HomeFragment2 fragment = holder.fragment;
        // Throws NullPointerException before any request is made if the auth repository is
        // missing.
        repository.AuthViewModelHolder authViewModelHolder = fragment.authHolder.authRepository;
        Objects.requireNonNull(authViewModelHolder);
        // A new LiveData is created for each click, so each click adds its own observer, and that
        // observer lasts until the fragment's view is destroyed.
        MutableLiveData liveData = new MutableLiveData<>();
        authViewModelHolder.apiService.sendConfirmationMail().enqueue(new app.repository.MailResultObserver(liveData));
        Button buttonLocal = this.button;
        ImageButton imageButtonLocal = this.imageButton;
        liveData.observe(fragment.getViewLifecycleOwner(), new ResultObserver(holder, buttonLocal, layout, imageButtonLocal));
        Dialog dialogLocal = this.dialog;
        // Closing the dialog reveals textView and removes the button and image button from layout.
        dialogLocal.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(0, textView, buttonLocal, imageButtonLocal));
        dialogLocal.show();
        dialogLocal.getWindow().setAttributes(params);
    }
}
