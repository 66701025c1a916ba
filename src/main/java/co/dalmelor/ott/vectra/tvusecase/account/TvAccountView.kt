/*
 * Defines what the account presenter needs from its screen: tap actions for four buttons, text
 * setters, and show/hide pairs that swap the code and countdown for the refresh button. It also
 * provides getCode, which the presenter reads on each tick as the code to log in with.
 */
package co.dalmelor.ott.vectra.tvusecase.account

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.tvusecase.menu.DefaultNavigationIdMenuView

interface TvAccountView : BaseCommonView<TvAccountNavigator>, DefaultNavigationIdMenuView<TvAccountNavigator> {
    fun setOnEmailLoginBtnTapAction(action: () -> Unit)
    fun setOnAccountNumberLoginBtnTapAction(action: () -> Unit)
    fun setOnRegisterBtnTapAction(action: () -> Unit)
    fun setOnRefreshCodeBtnTapAction(action: () -> Unit)

    fun setLoginCode(code: String)
    fun setCode(code: String)
    fun setRemainingTime(time: String)

    fun showRefreshBtn()
    fun hideRefreshBtn()

    fun showCode()
    fun hideCode()

    fun showCountdown()
    fun hideCountdown()

    /**
     * A null result makes the presenter skip that tick's login attempt.
     */
    fun getCode(): String?
}
