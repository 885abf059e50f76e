/*
 * Kotlin zero-argument function object that, when invoked, reaches the captured fragment's
 * ViewModel through FiltersFragment.getViewModel, starts loadFilterInfo, and returns Unit.
 */
package app.ui.filter.di;

import com.redmadrobot.watcher.ui.fragment.filter.FiltersFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FiltersLoadAction extends Lambda implements Function0 {
    public final FiltersFragment fragment;

    @Override
    public Object invoke() {
        FiltersFragment.getViewModel(this.fragment).loadFilterInfo();
        return Unit.INSTANCE;
    }

    public FiltersLoadAction(FiltersFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
