/*
 * View contract for add-device screens: loading, token and side-menu abilities, a confirm callback
 * that receives the typed name, and an optional limit that, when set, sends confirmation to the
 * device-limit screen.
 */
package co.dalmelor.ott.vectra.usecase.addDevice.base

import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.CanInitSideMenuView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView

interface BaseAddDeviceView<Navigator : BaseAddDeviceNavigator> : BaseCommonView<Navigator>, LoadingView,
    CanInitSideMenuView, TokenView {
    fun setOnConfirmBtnTapAction(action: (String) -> Unit)
    val deviceLimit : Limit?
}
