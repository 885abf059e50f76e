/*
 * Hosts the navigation graph and the bottom bar, and keeps the signed-in user for screens to read.
 * onCreate sends window insets from the root content view to InsetsDispatcher. It also binds the
 * bottom bar to the host's NavController, so tapping a menu item navigates to the destination with
 * the same id.
 */
package com.redmadrobot.watcher.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.channel.InsetsDispatcher
import app.domain.model.User
import app.ui.main.BaseMainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.redmadrobot.watcher.R

/**
 * The single activity: toolbar, the navigation host of every screen, and the bottom navigation
 * between the top-level screens.
 */
class MainActivity : BaseMainActivity() {

    @JvmField
    val layoutId = R.layout.activity_main

    /**
     * The signed-in user, as the splash or sign-in screen last loaded it.
     */
    var user: User? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            .setOnApplyWindowInsetsListener(InsetsDispatcher.instance)
        val navHost = supportFragmentManager.findFragmentById(R.id.base_fragment) as NavHostFragment
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
            .setupWithNavController(navHost.navController)
    }

    /**
     * Keeps the user and shows the verification tab only to managers of projects.
     */
    override fun updateUserCache(user: User) {
        this.user = user
        // The bar is looked up again on each call. ?. skips a menu without the item, and a null or
        // empty project list hides the tab.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu
            .findItem(R.id.verification_fragment)?.isVisible = !user.managesProjects.isNullOrEmpty()
    }
}
