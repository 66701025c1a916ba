package co.dalmelor.ott.vectra.usecase.login.base

import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

interface BaseLoginView<NavigatorType : BaseLoginNavigator> : BaseCommonView<NavigatorType>, LoadingView {

    /**
     * Show login systems list.
     */
    fun showLoginSystems(systemList: List<AccountSystem>)

    /**
     * Set action on login btn tap.
     */
    fun setOnLoginBtnTapAction(action: (login: String, password: String, system: AccountSystem?) -> Unit)

    /**
     * Set action on forgot password button tap.
     */
    fun setOnForgotPasswordTapAction(action: () -> Unit)

    /**
     * Set user id for logging
     */
    fun setUserId(login: String)
}
