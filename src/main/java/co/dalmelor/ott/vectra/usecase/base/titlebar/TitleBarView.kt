/*
 * View contract for a title bar. It sets the title from a string key or from text, switches
 * between two colours and reports when its buttons are created.
 */
package co.dalmelor.ott.vectra.usecase.base.titlebar

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface TitleBarView<NavigatorType : Navigator> : BaseCommonView<NavigatorType> {
    fun setOnTitleBarButtonsCreatedAction(action: () -> Unit)

    fun setTitleBarText(stringKey: StringKey)

    fun setTitleBarText(text: String)

    fun setPrimaryTitleBarColor()

    fun setGrayishAccentTitleBarColor()
}
