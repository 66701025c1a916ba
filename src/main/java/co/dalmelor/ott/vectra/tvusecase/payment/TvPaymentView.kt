/*
 * Defines the TV payment screen's contract with its presenter. The presenter reads the agreement
 * states and checked flag from the view, sets texts and button actions, and makes the controls
 * visible once the data is in.
 */
package co.dalmelor.ott.vectra.tvusecase.payment

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.dialog.DismissDialogView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.util.TitleTreatmentView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.util.TitleView
import co.dalmelor.ott.vectra.usecase.payment.base.BasePaymentView
import co.dalmelor.ott.vectra.usecase.payment.list.OnAgreementChangedAction
import java.util.HashMap

interface TvPaymentView : BasePaymentView<TvPaymentNavigator>, BackgroundShowingView, TitleTreatmentView, TitleView, DismissDialogView {

    fun addAgreement(id: Long, content: String, isChecked: Boolean, changeAction: OnAgreementChangedAction)

    fun hideAccessText()

    fun makeVoucherButtonVisible()

    fun makePaymentButtonVisible()

    fun makeShowRegulationsButtonVisible()

    /**
     * Chooses where focus returns after the regulations dialog is opened.
     */
    val isAgreementChecked: Boolean

    /**
     * The presenter requires every value here to be true before the payment action runs.
     */
    val agreements: HashMap<Int, Boolean>

    fun setPriceButtonSubtitle(title: String)

    fun setPriceButtonPrice(price: String)

    fun setPaymentTypeText(text: String)

    fun setAccessText(text: String)

    fun setPaymentButtonAction(action: () -> Unit)

    fun setVoucherButtonAction(action: () -> Unit)

    fun setOnShowRegulationsBtnAction(action: () -> Unit)

    /**
     * The Boolean is the new checked state. The presenter moves focus only on true.
     */
    fun setOnCheckedChangeListenerAction(action: (Boolean) -> Unit)

    fun setVoucherButtonTitle(title: String)

    fun requestInitialFocus()

    fun makeCheckBoxVisible()

    fun requestFocusOnPaymentButton()

    fun setScreenTitle(title: String)

    fun showAgreementNotCheckedPopup(text: String)

    fun showSuccessDialog(header: String, action: () -> Unit)

    /**
     * Receives the redirect URL from a card payment.
     */
    fun showCardPaymentDialog(redirectUrl: String)
}
