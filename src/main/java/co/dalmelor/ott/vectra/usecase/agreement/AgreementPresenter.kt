/*
 * Concrete agreement presenter whose home step calls the view's navigator, yielding null when no
 * view or navigator is attached.
 */
package co.dalmelor.ott.vectra.usecase.agreement

import co.dalmelor.ott.vectra.usecase.agreement.base.BaseAgreementPresenter

class AgreementPresenter : BaseAgreementPresenter<AgreementNavigator, AgreementView>() {
    override fun moveToHome(): Unit? {
        return view?.navigator?.moveToHome()
    }
}
