/*
 * Connects the edit fragment to a dependency-injection component. The first attach wraps the base
 * context in a FragmentContextWrapper, stores it in componentContext and injects the fragment
 * through the component cast to EditInjector. After that, getContext and onGetLayoutInflater hand
 * out the wrapped context. generatedComponent lazily creates one FragmentComponentManager under
 * componentLock, and the view model factory comes from DefaultViewModelFactories when it has one.
 */
package app.edit.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.event.BaseFragment;

import com.redmadrobot.watcher.ui.fragment.edit.EditFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseEditFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    final public Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    volatile public FragmentComponentManager componentManager;
    /**
     * Null until injectIfNeeded runs; getContext returns it as is.
     */
    public ContextWrapper componentContext;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context that carries this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one injects without checking which activity the
        // stored context belongs to.
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        // A repeat attach passes only when the stored context's activity is this one. Any other
        // activity sends false to checkState.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        // componentContext also serves as the injected flag, so both onAttach overloads inject only
        // once.
        if (componentContext == null) {
            // super.getContext() is used because this class's getContext returns componentContext,
            // which is still null here.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            ((EditInjector)this.generatedComponent()).inject((EditFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory when none is found for this fragment.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, not the host context.
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                // Rechecked under the lock so two threads that both saw null build only one
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
