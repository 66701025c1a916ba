/*
 * Edit-mode base fragment built on MenuFragment with R.menu.menu_edit. The edit icon is that
 * menu's menuEditEditModeOff item. The cross icon lives on an EditModeTitleBarView that setupView
 * takes from the activity. Selecting mode is only a flag, set and read through the EditModeView
 * methods.
 */
package co.dalmelor.ott.android.vectra.util.fragment.edit

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.extension.obtainEditModeView
import co.dalmelor.ott.android.vectra.util.fragment.menu.MenuFragment
import co.dalmelor.ott.vectra.usecase.base.edit.EditModePresenter
import co.dalmelor.ott.vectra.usecase.base.edit.EditModeView
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

abstract class EditModeFragment<PresenterType : EditModePresenter<ViewType, NavigatorType>,
        ViewType : EditModeView<NavigatorType>,
        NavigatorType : Navigator>
    : MenuFragment<PresenterType, ViewType, NavigatorType>(), EditModeView<NavigatorType> {

    private var editMode: EditModeTitleBarView? = null
    /**
     * This starts as false and is not kept in saved state, so a recreated fragment reports false
     * until enableSelectingItemsMode is called.
     */
    private var isInSelectingMode = false

    override val menuResId: Int = R.menu.menu_edit

    /**
     * This hides the toolbar view and clears the reference before the base teardown. The
     * cross-icon calls then do nothing until setupView runs again.
     */
    override fun onDestroyView() {
        editMode?.hideCustomToolbarView()
        editMode = null
        super.onDestroyView()
    }

    override fun setupView() {
        super<MenuFragment>.setupView()
        editMode = activity.obtainEditModeView()
    }

    override fun showEditIcon() {
        showMenuItem(R.id.menuEditEditModeOff)
    }

    override fun hideEditIcon() {
        hideMenuItem(R.id.menuEditEditModeOff)
    }

    override fun enableSelectingItemsMode() {
        isInSelectingMode = true
    }

    override fun disableSelectingItemsMode() {
        isInSelectingMode = false
    }

    override fun setOnEditButtonTapAction(action: () -> Unit) {
        setMenuItemClickAction(R.id.menuEditEditModeOff, action)
    }

    override fun setOnCrossIconTapAction(action: () -> Unit) {
        editMode?.setOnCrossIconTapAction(action)
    }

    override fun isInSelectingMode(): Boolean {
        return isInSelectingMode
    }

    override fun showCrossIcon() {
        editMode?.showCrossIcon()
    }

    override fun hideCrossIcon() {
        editMode?.hideCrossIcon()
    }
}
