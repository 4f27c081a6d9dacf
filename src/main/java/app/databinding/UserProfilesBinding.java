/*
 * Wraps the profiles screen. inflate creates the layout and the constructor finds the profile
 * list, the add, create and continue buttons, and the creation form with its name field. getRoot
 * returns the detached root for the caller to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branodex.R;
import com.google.android.material.textfield.TextInputLayout;

/** The views of the profiles screen (activity_user_profiles). */
public final class UserProfilesBinding implements ViewBinding {
    public final View root;
    public final RecyclerView profilesList;
    public final Button addButton;
    public final LinearLayout createForm;
    public final TextInputLayout profileNameInputLayout;
    public final Button createButton;
    public final Button continueButton;

    private UserProfilesBinding(View root) {
        this.root = root;
        profilesList = root.findViewById(R.id.profiles_list);
        addButton = root.findViewById(R.id.profiles_add);
        createForm = root.findViewById(R.id.profiles_form);
        // This is the TextInputLayout wrapper, not the text field. The typed name is read through
        // its getEditText().
        profileNameInputLayout = root.findViewById(R.id.profiles_name_layout);
        createButton = root.findViewById(R.id.profiles_create);
        continueButton = root.findViewById(R.id.profiles_continue);
    }

    public static UserProfilesBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so the caller is responsible for attaching it.
        return new UserProfilesBinding(inflater.inflate(R.layout.activity_user_profiles, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
