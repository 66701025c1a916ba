/*
 * Contract for the account screen: it takes one tap callback per button and exposes an
 * AccountNavigator through BaseCommonView.
 */
package co.dalmelor.ott.vectra.usecase.account

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface AccountView : BaseCommonView<AccountNavigator> {
    fun setOnRegisterBtnTapAction(action: () -> Unit)
    fun setOnNexGenLoginBtnTapAction(action: () -> Unit)
    fun setOnVectraLoginBtnTapAction(action: () -> Unit)
}
