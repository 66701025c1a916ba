/*
 * Adds an options menu on top of the title bar fragment. setupView asks the host for an options
 * menu, and when it is built onCreateOptionsMenu keeps the Menu, adds the cast button, inflates
 * the subclass's menu resource and then fires the listener set through
 * setOnTitleBarButtonsCreatedAction. The item helpers look items up in the stored menu and do
 * nothing while it is null or the id is missing. The cast choice is kept in castButtonVisible, so
 * a choice made before the menu exists is applied once it is created.
 */
package co.dalmelor.ott.android.vectra.util.fragment.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.IdRes
import androidx.annotation.MenuRes

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.extension.addCastButton
import co.dalmelor.ott.android.vectra.util.fragment.title.TitleBarFragment
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView

abstract class MenuFragment<PresenterType : BasePresenter<ViewType>, ViewType : TitleBarView<NavigatorType>, NavigatorType : Navigator> : TitleBarFragment<PresenterType, ViewType, NavigatorType>() {

    /**
     * Must be set before the menu is created whenever menuResId is non-null, because
     * onCreateOptionsMenu then invokes it.
     */
    private lateinit var onActionBarReadyListener: () -> Unit
    private var optionsMenu: Menu? = null

    /**
     * Null means no choice yet, and the menu keeps whatever addCastButton set up; true or false is
     * applied again on every menu creation.
     */
    var castButtonVisible: Boolean? = null

    override fun setOnTitleBarButtonsCreatedAction(action: () -> Unit) {
        onActionBarReadyListener = action
    }

    override fun setupView() {
        super.setupView()
        setHasOptionsMenu(true)
    }

    private fun getOptionsMenuItem(@IdRes id: Int): MenuItem? = optionsMenu?.findItem(id)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        optionsMenu = menu
        addCastButton(menu, inflater)
        // With a null menuResId nothing is inflated and the buttons-created listener never runs.
        menuResId?.also { menuId ->
            inflater.inflate(menuId, menu)
            onActionBarReadyListener.invoke()
        }
        // Runs after addCastButton, so the cast group already exists when its visibility is set.
        castButtonVisible?.also {
            if (it) showCastMenuButton() else hideCastMenuButton()
        }
    }

    /**
     * Returning true marks the click as handled; the whole call yields null when the item is not
     * in the menu.
     */
    fun setMenuItemClickAction(@IdRes id: Int, action: () -> Unit) = getOptionsMenuItem(id)?.setOnMenuItemClickListener {
        action.invoke()
        return@setOnMenuItemClickListener true
    }

    fun setMenuItemActionViewClickAction(@IdRes id: Int, action: () -> Unit) = getMenuItemActionView(id)?.setOnClickListener {
        action.invoke()
    }

    fun showMenuItem(@IdRes id: Int) {
        getOptionsMenuItem(id)?.setVisible(true)
    }

    fun hideMenuItem(@IdRes id: Int) {
        getOptionsMenuItem(id)?.setVisible(false)
    }

    fun getMenuItemActionView(@IdRes id: Int): View? = getOptionsMenuItem(id)?.actionView

    /**
     * Stores the choice first, so it still holds after the menu is rebuilt.
     */
    fun showCastMenuButton() {
        castButtonVisible = true
        optionsMenu?.setGroupVisible(R.id.cast_menu_group, true)
    }

    fun hideCastMenuButton() {
        castButtonVisible = false
        optionsMenu?.setGroupVisible(R.id.cast_menu_group, false)
    }

    @get:MenuRes
    abstract val menuResId: Int?
}
