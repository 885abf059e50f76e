/*
 * Single inject method that FiltersFragmentBase calls on the fragment component.
 */
package app.ui.filter.di;

import com.redmadrobot.watcher.ui.fragment.filter.FiltersFragment;

public interface FiltersFragmentInjector {

    public void inject(FiltersFragment fragment);
}
