package com.branodex.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.branodex.EasyPlexApp;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Provider;

/**
 * The view-model factory the screens are given: a view model comes from its Dagger factory (the
 * X_Factory class beside X), whose Provider arguments the app's singletons fill; a view model
 * without one is built by its constructor, filled the same way. Looked up by name, so a view
 * model whose factory is not in the build yet costs nothing but that view model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final EasyPlexApp app;

    public ViewModelFactory(EasyPlexApp app) {
        this.app = app;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Class<?> factoryClass;
        try {
            factoryClass = Class.forName(modelClass.getName() + "_Factory");
        } catch (ClassNotFoundException e) {
            return modelClass.cast(app.create(modelClass));
        }
        Constructor<?> constructor = factoryClass.getConstructors()[0];
        Type[] types = constructor.getGenericParameterTypes();
        Object[] providers = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> type = (Class<?>) ((ParameterizedType) types[i]).getActualTypeArguments()[0];
            providers[i] = (Provider<Object>) () -> app.provide(type);
        }
        try {
            return modelClass.cast(((Provider<?>) constructor.newInstance(providers)).get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
        }
    }
}
