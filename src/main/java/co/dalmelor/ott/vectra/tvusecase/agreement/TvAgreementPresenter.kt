/*
 * Shared agreement presenter whose moveToHome is delegated to the view, giving null when none is
 * attached.
 */
package co.dalmelor.ott.vectra.tvusecase.agreement

import co.dalmelor.ott.util.extension.moveToHome
import co.dalmelor.ott.vectra.usecase.agreement.base.BaseAgreementPresenter

class TvAgreementPresenter : BaseAgreementPresenter<TvAgreementNavigator, TvAgreementView>() {

    override fun moveToHome(): Unit? = view?.moveToHome()
}
