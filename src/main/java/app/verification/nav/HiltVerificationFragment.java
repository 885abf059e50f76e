package app.verification.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.verification.VerificationFragment;

import app.event.BaseFragment2;
import o.o.b0;

public abstract class HiltVerificationFragment extends BaseFragment2 implements q.a.b.b<Object> {
    public ContextWrapper contextWrapper;
    public volatile q.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    // Lazily creates the component manager (double-checked locking).
    @Override
    public final Object d() {
        // volatile lets this unlocked read see a fully built manager; the second check under the
        // lock stops two threads both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new q.a.a.b.c.e(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet; later attaches are checked
        // against the wrapper already held.
        final ContextWrapper contextWrapper = this.contextWrapper;
        p.c.a.c.e0.d.x(contextWrapper == null || q.a.a.b.c.e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads end here, so injection happens whichever one the framework
        // calls.
        super.onAttach(context);
        injectIfNeeded();
    }

    // Wraps the context and injects this fragment on the first attach only.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext() is needed because this class's getContext returns the wrapper,
            // which is still null at this point.
            ContextWrapper contextWrapper = new q.a.a.b.c.f(super.getContext(), this);
            this.contextWrapper = contextWrapper;
            ((FragmentInjector) this.d()).injectFragment((VerificationFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every call builds a new inflater over a fresh wrapper around the inherited one.
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                new q.a.a.b.c.f(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Null until the first attach has built the wrapper; the base context is never returned.
        return this.contextWrapper;
    }

    @Override
    public b0.b getDefaultViewModelProviderFactory() {
        final b0.b factory = p.c.a.c.e0.d.c0(this);
        // Falls back to the inherited factory only when the lookup gives null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }                                                      
}
