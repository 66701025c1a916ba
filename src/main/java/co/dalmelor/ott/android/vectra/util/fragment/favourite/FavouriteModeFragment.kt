/*
 * Gives menu-based fragments a favourite toggle. The parent class inflates the favourites menu,
 * and the favourites item's action view receives the tap action. The check and uncheck calls set
 * the checked state on that same action view.
 */
package co.dalmelor.ott.android.vectra.util.fragment.favourite

import android.view.View
import android.widget.CheckBox

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.fragment.menu.MenuFragment
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.favourite.FavouriteButtonView
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView

abstract class FavouriteModeFragment<PresenterType : BasePresenter<ViewType>, ViewType : TitleBarView<NavigatorType>, NavigatorType : Navigator> :
    MenuFragment<PresenterType, ViewType, NavigatorType>(), FavouriteButtonView<NavigatorType> {

    /**
     * The parent inflates this menu, so it must contain menuFavouritesFavouriteItem for the
     * methods below to find an action view.
     */
    override val menuResId: Int? = R.menu.menu_favourites

    /**
     * The action is bound to the item's action view rather than the menu item itself.
     */
    override fun setOnFavouriteButtonTapAction(action: () -> Unit) {
        setMenuItemActionViewClickAction(R.id.menuFavouritesFavouriteItem, action)
    }

    override fun checkFavouriteButton() {
        setMenuItemCheckState(R.id.menuFavouritesFavouriteItem, true)
    }

    override fun uncheckFavouriteButton() {
        setMenuItemCheckState(R.id.menuFavouritesFavouriteItem, false)
    }

    /**
     * If the action view is null or is not a CheckBox, nothing changes and no error is raised.
     */
    private fun setMenuItemCheckState(id: Int, isChecked: Boolean) {
        val menuItemActionView: View? = getMenuItemActionView(id)
        (menuItemActionView as? CheckBox)?.let { it.isChecked = isChecked }
    }
}
