/*
 * Declares what the TV code login screen offers its presenter: toggling the code, countdown and
 * refresh button, setting the remaining-time text, and holding the current code, on top of the
 * shared login view contracts.
 */
package co.dalmelor.ott.vectra.tvusecase.login.tv

import co.dalmelor.ott.vectra.shared.view.SideMenuVisibilityHandler
import co.dalmelor.ott.vectra.tvusecase.login.TvLoginNavigator
import co.dalmelor.ott.vectra.tvusecase.menu.DefaultNavigationIdMenuView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginView

/**
 * View for the TV code login screen.
 */
interface TvLoginView : BaseLoginView<TvLoginNavigator>, SideMenuVisibilityHandler , TokenView, DefaultNavigationIdMenuView<TvLoginNavigator> {
    fun setLoginCode(code: String)
    fun hideCode()
    fun showCode()
    fun focusLoginField()
    fun showCountdown()
    fun hideCountdown()
    fun showRefreshBtn()
    fun hideRefreshBtn()
    fun setRemainingTime(time: String)
    fun setOnRefreshCodeBtnTapAction(action: () -> Unit)
    fun setOnLoginFooterInstructionTapAction(action: () -> Unit)
    val networkConnectionTypeName: String
    /**
     * Written when a countdown starts and read on each tick. While it is null, no login is
     * attempted.
     */
    var code: String?
}
