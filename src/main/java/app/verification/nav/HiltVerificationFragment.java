/*
 * Base fragment that wires Hilt injection into the verification screen. On the first attach it
 * wraps the context in a Hilt fragment wrapper and injects the fragment through a component that
 * is built lazily and only once. The same wrapper is returned by getContext, and a second wrapper
 * is used for the layout inflater, so views and dependencies see the Hilt-aware context. A
 * non-null contextWrapper marks that injection has already happened, and a later attach with a
 * different activity fails fast. View models come from the Hilt factory when one exists.
 */
package app.verification.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.verification.VerificationFragment;

import app.event.LoadingFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltVerificationFragment extends LoadingFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile makes the double-checked locking publish a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Once created, every call delegates to the same manager, so repeated calls reach the same
        // component.
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is still null and the check passes; later it throws
        // IllegalStateException if the wrapper's activity is not this one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    // Wraps the context and injects this fragment on the first attach only.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext is needed because this class's getContext returns the wrapper,
            // which is still null at this point; the cast on the next line throws
            // ClassCastException unless the subclass is a VerificationFragment.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((FragmentInjector) this.generatedComponent()).injectFragment((VerificationFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater makes views inflated for this fragment get the Hilt-aware context.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null until injectIfNeeded has run on the first attach.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Without a Hilt factory the fragment's own default factory is used.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }                                                      
}
