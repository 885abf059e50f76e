// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's androidx.hilt.lifecycle.HiltViewModelFactory:
// makes a view model with the assisted factory mapped to its class name, and any other with the
// delegate factory.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {

    private final SavedStateViewModelFactory delegateFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

    public HiltViewModelFactory(
            @NonNull SavedStateRegistryOwner owner,
            @Nullable Bundle defaultArgs,
            @NonNull SavedStateViewModelFactory delegateFactory,
            @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        super(owner, defaultArgs);
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
            @NonNull SavedStateHandle handle) {
        // This stub looks the view model up by Class.getName, so a nested class is found only
        // under a key like Outer$Inner, whereas androidx.hilt uses getCanonicalName, which gives
        // Outer.Inner.
        Provider<ViewModelAssistedFactory<? extends ViewModel>> factory = viewModelFactories.get(modelClass.getName());
        if (factory == null) {
            return delegateFactory.create(modelClass);
        }
        return (T) factory.get().create(handle);
    }
}
