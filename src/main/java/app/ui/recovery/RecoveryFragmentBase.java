/*
 * Hilt setup base for the recovery fragment, parallel to ProjectsFragmentBase but extending
 * BaseFragment. The first onAttach wraps the host context, lazily creates the fragment component
 * manager, and has the component inject the fragment cast to RecoveryFragment. Afterwards
 * getContext returns the wrapped context, layout inflaters are rebased on a wrapper holding this
 * fragment, and the default view model factory comes from Hilt when getFragmentFactory returns
 * one.
 */
package app.ui.recovery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.recovery.RecoveryFragment;

import androidx.lifecycle.ViewModelProvider;

import app.event.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RecoveryFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Stays null before the first attach, which is also what getContext returns then; this class
     * never resets it once set.
     */
    public ContextWrapper componentContext;
    /**
     * Read without the lock on the fast path, so it is volatile to let the double-checked creation
     * publish a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Returns the injected Context.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails unless this is the first attach or findActivity of the stored context is the activity now
        // attaching.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public final void inject() {
        // The context is assigned before injectFragment, so a repeated call from either onAttach skips
        // injection.
        if (this.componentContext == null) {
            // Calls super.getContext() because this class's getContext would still return the null
            // componentContext at this point.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((RecoveryFragmentInjector) generatedComponent()).injectFragment((RecoveryFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only the thread that still sees null inside the lock creates the manager; later
            // callers share it.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory only when getFragmentFactory gives null.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
