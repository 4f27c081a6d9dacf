package s0;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.branodex.R;
import com.branodex.ui.profile.EditProfileActivity;

import app.ads2.AppUtils;
import app.model.User;

/**
 * Answer to an avatar upload on the profile screen (an app dispatcher; kind 22, the one kind its
 * caller uses): the new picture shows and the user is told.
 */
public final class a_2 implements Observer {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        EditProfileActivity activity = (EditProfileActivity) this.target;
        User user = (User) value;
        AppUtils.loadImage(activity, activity.binding.userAvatar, user.getAvatar());
        Toast.makeText(activity, R.string.avatar_updated, Toast.LENGTH_SHORT).show();
    }
}
