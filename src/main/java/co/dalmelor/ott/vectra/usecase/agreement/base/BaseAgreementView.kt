/*
 * Contract the agreement presenter drives: showing title, text and button label, reporting the
 * accept click, holding the shown agreement's id, and answering device existence and limit for
 * routing.
 */
package co.dalmelor.ott.vectra.usecase.agreement.base

import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.vectra.usecase.base.view.SingleProgressMvpView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView

interface BaseAgreementView<Navigator : BaseAgreementNavigator> : SingleProgressMvpView<Navigator>, TokenView {
    var agreementId: Long?
    fun showAgreementTitle(title: String)
    fun showAgreementText(content: String)
    fun setAcceptAgreementButtonTitle(title: String)
    fun setOnAcceptButtonClickListener(listener: () -> Unit)
    fun doesDeviceExist(): Boolean
    val deviceLimit: Limit?
}
