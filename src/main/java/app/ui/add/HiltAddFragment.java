/*
 * Hilt base class for the add fragment, built on BaseFragment. It creates the fragment component
 * on demand and injects the concrete AddFragment on the first attach. That attach stores a
 * FragmentContextWrapper, which getContext returns, inflaters are wrapped with this fragment, and
 * Hilt's view-model factory is preferred over the parent's.
 */
package app.ui.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.add.AddFragment;

import app.event.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAddFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so a manager created under componentLock is seen fully built by threads that check
     * it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If already injected, a new attach must come from the activity the stored wrapper belongs
        // to, or IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // A null from Hilt means no fragment factory applies, and the parent's default is used.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public Context getContext() {
        // Null until inject has run on the first attach.
        return this.componentContext;
    }

    /**
     * Runs once. Both onAttach overloads call it, and the null check on componentContext stops a second
     * injection.
     */
    public final void inject() {
        if (this.componentContext == null) {
            // The component, cast to AddFragmentInjector, receives this object cast to
            // AddFragment, so only an AddFragment can be injected here without a
            // ClassCastException.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((AddFragmentInjector) generatedComponent()).injectAddFragment((AddFragment) this);
        }
    }
}
