package com.branodex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.branodex.di.Injectable;
import com.branodex.di.ViewModelFactory;
import com.branodex.util.EasyPlexAppGlideModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import api.ApiClient;
import app.api.ApiService;
import managers.AccountManager;
import repository.ApiRepository;
import repository.AppDatabase;
import repository.AuthViewModelHolder;
import repository.LocalRepository;
import repository.MediaRepository;
import settings.ConfigProvider;
import settings.SettingsProvider;

/**
 * The Application: creates the app's singletons once (the settings, user and token stores on one
 * SharedPreferences and its editor, the backend and look-up clients, the database, the
 * repositories and the view-model factory; the Application itself is the Context), sets up Glide
 * with the app's module, and fills the @Inject fields of each activity that asks (f_2.E) and of
 * each Injectable activity and fragment as it is created.
 */
public class EasyPlexApp extends Application {
    public static Context appContext;
    public static Context context;
    private static boolean glideReady;

    public SharedPreferences preferences;
    public SettingsProvider settingsProvider;
    public ConfigProvider configProvider;
    public AccountManager accountManager;
    public ApiService apiService;
    public AppDatabase database;
    public ApiRepository apiRepository;
    public AuthViewModelHolder authRepository;
    public LocalRepository localRepository;
    public MediaRepository mediaRepository;
    public ViewModelProvider.Factory viewModelFactory;
    private List<Object> singletons;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        settingsProvider = new SettingsProvider(preferences);
        configProvider = new ConfigProvider(preferences);
        accountManager = new AccountManager(preferences);
        apiService = ApiClient.createAuthenticated(accountManager);
        database = AppDatabase.create(this);
        apiRepository = new ApiRepository(apiService, ApiClient.createMovieDb(), ApiClient.createSubtitles(),
                settingsProvider, database.storedItemDao());
        authRepository = new AuthViewModelHolder(apiService, apiRepository);
        localRepository = new LocalRepository(apiService, settingsProvider, database.storedItemDao());
        mediaRepository = new MediaRepository(apiService, database.storedItemDao());
        viewModelFactory = new ViewModelFactory(this);
        singletons = Arrays.asList(preferences, configProvider.editor, settingsProvider, configProvider, accountManager,
                apiService, database, apiRepository, authRepository, localRepository, mediaRepository, viewModelFactory, this);

        // Glide is one per process: a second Application in the same process (each Robolectric
        // test makes one) keeps it, as re-initialising would shut down requests still running.
        if (!glideReady) {
            GlideBuilder glide = new GlideBuilder();
            new EasyPlexAppGlideModule().applyOptions(this, glide);
            Glide.init(this, glide);
            glideReady = true;
        }

        registerActivityLifecycleCallbacks(new Injector());
    }

    /** Fills each @Inject field of the target (and of its superclasses) with what provides its type. */
    public void inject(Object target) {
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    try {
                        field.set(target, provide(field.getType()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Cannot inject " + field, e);
                    }
                }
            }
        }
    }

    /** The singleton of that type, or else a new instance built by {@link #create(Class)}. */
    public Object provide(Class<?> type) {
        for (Object singleton : singletons) {
            if (type.isInstance(singleton)) {
                return singleton;
            }
        }
        return create(type);
    }

    /** A new instance of a class that no singleton stands for, its constructor filled by {@link #provide}. */
    public Object create(Class<?> type) {
        Constructor<?> constructor = type.getConstructors()[0];
        Object[] arguments = new Object[constructor.getParameterCount()];
        for (int i = 0; i < arguments.length; i++) {
            arguments[i] = provide(constructor.getParameterTypes()[i]);
        }
        try {
            return constructor.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** Injects Injectable activities when created, and Injectable fragments before they attach. */
    private final class Injector extends FragmentManager.FragmentLifecycleCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (activity instanceof Injectable) {
                inject(activity);
            }
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
            }
        }

        @Override
        public void onFragmentPreAttached(@NonNull FragmentManager manager, @NonNull Fragment fragment, @NonNull Context context) {
            if (fragment instanceof Injectable) {
                inject(fragment);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
