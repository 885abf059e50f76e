/*
 * Shared stateless listener for bottom navigation. Its reselection callback does nothing, so
 * reselecting an already selected item triggers no work here.
 */
package app.event;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NoOpNavigationListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public static final NoOpNavigationListener INSTANCE = new NoOpNavigationListener();

    @Override
    public final void onNavigationItemReselected(MenuItem item) {

    }
}
