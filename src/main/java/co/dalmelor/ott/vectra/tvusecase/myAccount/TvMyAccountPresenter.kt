/*
 * Extends the base TV my-account tap wiring so that the account change-PIN button opens the view's
 * change-PIN dialog.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount

import co.dalmelor.ott.vectra.tvusecase.myAccount.base.BaseTvMyAccountPresenter

class TvMyAccountPresenter : BaseTvMyAccountPresenter<TvMyAccountView, TvMyAccountNavigator>() {

    override fun setupViewTapActions() {
        super.setupViewTapActions()

        view?.run {
            setOnAccountChangePinBtnTapAction {
                openAccountChangePinDialog()
            }
        }
    }
}
