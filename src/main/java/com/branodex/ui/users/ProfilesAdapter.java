/*
 * Backs a RecyclerView with its own list of profiles, filled only through setProfiles, which
 * redraws every row. Binding attaches click handlers that capture the Profile bound to that row,
 * so a tap acts on that item. Deletes run on the io scheduler and report back on the main thread.
 * The listener is called after both a successful and a failed delete.
 */
package com.branodex.ui.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.model.Profile;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.AuthViewModelHolder;
import settings.ConfigProvider;
import timber.log.Timber;

/**
 * The profiles list: a tap chooses the profile (stored as profile_id, profile_name and
 * profile_avatar) and continues to the main screen; Delete removes it on the server and the list
 * is loaded again through the listener.
 */
public final class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ProfileViewHolder> {
    /** Loads the profiles again. */
    public interface Listener {
        void c();
    }

    public final UserProfiles activity;
    public final ConfigProvider configProvider;
    public final AuthViewModelHolder repository;
    public final Listener listener;
    /**
     * This is the adapter's own list: setProfiles copies items into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    public final List<Profile> profiles = new ArrayList<>();

    public ProfilesAdapter(UserProfiles activity, ConfigProvider configProvider, AuthViewModelHolder repository, Listener listener) {
        this.activity = activity;
        this.configProvider = configProvider;
        this.repository = repository;
        this.listener = listener;
    }

    public void setProfiles(List<Profile> items) {
        profiles.clear();
        // A null list leaves the adapter empty instead of throwing; for example, setProfiles(null)
        // makes getItemCount return 0.
        if (items != null) {
            profiles.addAll(items);
        }
        // The whole list is redrawn because no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        Profile profile = profiles.get(position);
        holder.name.setText(profile.getName());
        AppUtils.loadImage(activity, holder.avatar, profile.getAvatar());
        holder.itemView.setOnClickListener(view -> {
            // All three values are put on the same editor and applied together before navigation
            // starts, so the stored id, name and avatar come from the same Profile.
            configProvider.editor.putInt("profile_id", profile.getId())
                    .putString("profile_name", profile.getName())
                    .putString("profile_avatar", profile.getAvatar()).apply();
            new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(activity, 10).onClick(view);
        });
        // The numeric id is sent as a string. subscribeOn moves the request off the main thread,
        // and observeOn brings the result back so the listener and the Toast run on the UI thread.
        holder.delete.setOnClickListener(view -> repository.api.deleteProfile(String.valueOf(profile.getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> listener.c(), throwable -> {
                    Timber.e(throwable, "In onError()%s", throwable.getMessage());
                    Toast.makeText(activity, "Could not delete the profile", Toast.LENGTH_SHORT).show();
                    // The listener is called on failure as well, so the list is reloaded even when
                    // the server refused the delete.
                    listener.c();
                }));
    }

    /** One profile row. */
    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView name;
        public final View delete;

        /**
         * Views are looked up once per row here, so binding does not search for them again.
         */
        public ProfileViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.profile_avatar);
            name = view.findViewById(R.id.profile_name);
            delete = view.findViewById(R.id.profile_delete);
        }
    }
}
