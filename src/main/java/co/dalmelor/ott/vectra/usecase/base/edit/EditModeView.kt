/*
 * View contract for edit mode: show or hide the edit and cross icons, take their tap callbacks and
 * toggle item selection, on top of title bar and selecting-mode queries.
 */
package co.dalmelor.ott.vectra.usecase.base.edit

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView

interface EditModeView<NavigatorType : Navigator> : TitleBarView<NavigatorType>,
    SelectingModeProvider {

    fun showEditIcon()

    fun hideEditIcon()

    fun showCrossIcon()

    fun hideCrossIcon()

    fun setOnEditButtonTapAction(action: () -> Unit)

    fun setOnCrossIconTapAction(action: () -> Unit)

    fun enableSelectingItemsMode()

    fun disableSelectingItemsMode()
}
