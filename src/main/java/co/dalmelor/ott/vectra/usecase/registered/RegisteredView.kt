/*
 * Post-registration screen contract exposing only a login-button tap hook.
 */
package co.dalmelor.ott.vectra.usecase.registered

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface RegisteredView: BaseCommonView<RegisteredNavigator> {
    fun setOnMoveToLoginBtnTapAction(action: () -> Unit)
}
