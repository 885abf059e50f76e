/*
 * Kotlin zero-argument function object that, when invoked, starts loadUser on the captured
 * ProfileFragment's lazily obtained ViewModel and returns Unit.
 */
package app.ui.profile.di;

import com.redmadrobot.watcher.ui.fragment.profile.ProfileFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadAction extends Lambda implements Function0 {
    public final ProfileFragment fragment;

    @Override
    public Object invoke() {
        // Kotlin's Lazy.getValue creates the ViewModel on first access.
        this.fragment.profileViewModelLazy.getValue().loadUser();
        return Unit.INSTANCE;
    }

    public ProfileLoadAction(ProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
