package app.auth.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.redmadrobot.watcher.ui.fragment.auth.AuthFragment;

import app.event.BaseAuthFragment;

import o.o.b0;

/**
 * Mirrors HiltAddFragment for AuthFragment.
 */
public abstract class HiltAuthFragment extends BaseAuthFragment implements q.a.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile q.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    @Override
    public void J(Activity activity) {
        this.H = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached again to a different activity after its component
        // context already exists.
        p.c.a.c.e0.d.x(contextWrapper == null || q.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field and the lock ensure the component manager is
        // created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new q.a.a.b.c.e(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public void K(Context context) {
        super.K(context);
        inject();
    }

    @Override
    public b0.b n() {
        // Falls back to the superclass factory when none is returned.
        b0.b factory = p.c.a.c.e0.d.c0(this);
        if (factory != null) {
            return factory;
        }
        return super.n();
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        return LayoutInflater.from(new q.a.a.b.c.f(t(), this));
    }

    @Override
    public Context m() {
        return this.componentContext;
    }

    /**
     * Runs once. Both J and K call it, and the null check on componentContext stops a second
     * injection.
     */
    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = new q.a.a.b.c.f(super.m(), this);
            ((AuthFragmentInjector) d()).injectAuthFragment((AuthFragment) this);
        }
    }
}
