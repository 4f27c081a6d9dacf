package auth;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.users.PhoneAuthActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Told how the phone sign-in of the verification screen went: a verified number enters the main
 * container; a refused code is said so and the screen stays for another try.
 */
public final class PhoneSignInListener implements OnCompleteListener<AuthResult> {
    public final PhoneAuthActivity activity;

    public PhoneSignInListener(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            activity.startActivity(new Intent(activity, BaseActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
