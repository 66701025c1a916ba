/*
 * Abstract drawer-and-toolbar activity that acts as the MainView for MainPresenter. Subclasses
 * must call setupNavigation once their views exist. It stores the drawer, navigation view and
 * toolbar, looks up the NavController, configures the action bar, and links the menu items to
 * destinations. After that, the presenter drives the side menu and title bar through the view
 * methods. Back presses are handed to the presenter, which can call goBack to get the default
 * behaviour. Destinations in destinationsWithDrawerIds are top-level: they show the drawer toggle
 * instead of an Up arrow.
 */
package co.dalmelor.ott.android.vectra.view.activity.drawer

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController

import co.dalmelor.ott.android.vectra.util.extension.disableDrawer
import co.dalmelor.ott.android.vectra.util.extension.enableDrawer
import co.dalmelor.ott.android.vectra.view.activity.base.BaseActivity
import co.dalmelor.ott.vectra.main.MainPresenter
import co.dalmelor.ott.vectra.main.MainView

import com.google.android.material.navigation.NavigationView

abstract class DrawerActivity : BaseActivity<MainPresenter, MainView>(), MainView {

    companion object {
        const val FIRST_DRAWER_HEADER_INDEX = 0
    }

    /**
     * Assigned only in setupNavigation; reading it earlier throws
     * UninitializedPropertyAccessException, as do the other lateinit views.
     */
    lateinit var navController: NavController

    private lateinit var drawerLayoutRoot: DrawerLayout
    private lateinit var navigatingView: NavigationView
    private lateinit var toolbar: Toolbar

    protected fun setupNavigation(
        drawerLayoutRoot: DrawerLayout,
        navigatingView: NavigationView,
        toolbar: Toolbar,
        navHostFragmentId: Int
    ) {
        this.drawerLayoutRoot = drawerLayoutRoot
        this.navigatingView = navigatingView
        this.toolbar = toolbar
        // Resolves the controller of the navigation host whose view has this id inside the
        // activity layout.
        this.navController = this.findNavController(navHostFragmentId)
        setupActionBar()

        // Lets a tap on a NavigationView item navigate to the destination with the matching id and
        // keeps the checked item in sync.
        NavigationUI.setupWithNavController(navigatingView, navController)
    }

    private fun setupActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setupActionBarWithNavController(navController, getAppBarConfiguration())
    }

    /**
     * Built anew on each call, so the action bar setup and onSupportNavigateUp share the same
     * top-level set and drawer. The fallback listener returns false when Up cannot be handled.
     */
    private fun getAppBarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Builder(destinationsWithDrawerIds)
            .setOpenableLayout(drawerLayoutRoot)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    /**
     * Reports on every destination change. For example, a destination whose id is in
     * destinationsWithDrawerIds gives true. The second value is null when the destination has no
     * arguments bundle, and false when the bundle lacks the key.
     */
    override fun setOnScreenChangedListener(onScreenChangedAction: (screenHasDrawerAvailable: Boolean?, showActionBar: Boolean?) -> Unit) {
        navController.addOnDestinationChangedListener { _, destination, bundle ->
            onScreenChangedAction(
                destinationsWithDrawerIds.contains(destination.id),
                bundle?.getBoolean("SHOW_ACTION_BAR_BUNDLE_KEY")
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(getAppBarConfiguration())
    }

    /**
     * Back presses are routed to the presenter. goBack calls super directly, so it does not loop
     * back into this override.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun isSideMenuVisible(): Boolean = drawerLayoutRoot.isDrawerOpen(drawerGravity)
    override fun closeSideMenu() = drawerLayoutRoot.closeDrawer(drawerGravity)
    override fun showSideMenu() = drawerLayoutRoot.openDrawer(drawerGravity)
    override fun goBack() = super.onBackPressed()
    override fun enableSideMenu() = drawerLayoutRoot.enableDrawer()
    override fun disableSideMenu() = drawerLayoutRoot.disableDrawer()

    override fun showTitleBar() {
        supportActionBar?.show()
    }

    override fun hideTitleBar() {
        supportActionBar?.hide()
    }

    protected abstract val drawerGravity: Int
    protected abstract val destinationsWithDrawerIds: Set<Int>
}
