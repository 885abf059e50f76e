package app.ui.recovery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.recovery.RecoveryFragment;

import o.o.b0;

import app.event.BaseFragment;
import q.a.a.b.c.e;
import q.a.a.b.c.f;

/**
 * Base for RecoveryFragment. It creates its wrapped context and component manager lazily and
 * injects the fragment only once.
 */
public abstract class RecoveryFragmentBase extends BaseFragment implements q.a.b.b<Object> {

    public ContextWrapper componentContext;
    public volatile e componentManager;
    public final Object componentLock = new Object();

    /**
     * Returns the injected Context.
     */
    @Override
    public Context m() {
        return componentContext;
    }

    @Override
    public void K(Context context) {
        super.K(context);
        inject();
    }

    @Override
    public void J(Activity activity) {
        this.H = true;
        final ContextWrapper componentContext = this.componentContext;
        // Fails unless this is the first attach or e.b of the stored context is the activity now
        // attaching.
        p.c.a.c.e0.d.x(
                componentContext == null || e.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = t();
        return LayoutInflater.from(new f(inflater, this));
    }

    public final void inject() {
        // The context is assigned before injectFragment, so a repeated call from K or J skips
        // injection.
        if (this.componentContext == null) {
            this.componentContext = new f(super.m(), this);
            ((RecoveryFragmentInjector) d()).injectFragment((RecoveryFragment) this);
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking. The volatile field makes a manager built under the lock visible
        // to threads that skip it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public b0.b n() {
        b0.b defaultFactory = p.c.a.c.e0.d.c0(this);
        // Falls back to super.n() only when c0 gives null.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.n();
    }
}
