/*
 * Drives the offer e-mail form. Once the view is attached, it shows the background and wires the
 * confirm button. On tap, the typed address is checked and sent with the offer id through the
 * interactor in a coroutine, and the resulting order becomes OrderDetails for the agreements
 * screen.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.email

import co.dalmelor.ott.interactor.packetEmail.PacketEmailInteractor
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BackgroundResettingPresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class OfferEmailPresenter :
    BackgroundResettingPresenter<OfferEmailView>() {

    private val interactor: PacketEmailInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        setBackground()
        view?.setOnConfirmEmailBtnTapAction { sendEmail() }
    }

    /**
     * Does nothing when the view is detached or has no background URL.
     */
    private fun setBackground() = view?.let { v -> v.backgroundUrl?.let { url -> v.setBackground(url) } }

    // Shows the invalid e-mail error when the e-mail is invalid or there is no offer id to send it for.
    private fun sendEmail() = view?.run {
        // If the view is detached, run yields null, and the elvis fallback then finds no view
        // either, so nothing is shown.
        email.takeIf { isValid(it) }?.let { email ->
            offerId?.let { offerId ->
                launch {
                    val order = interactor.setUserAddress(offerId, email)
                    order.runBlockOrShowError {
                        navigator?.moveToOfferAgreements(
                            OrderDetails.from(
                                productUuid = offerUuid,
                                email = email,
                                order = it,
                            )
                        )
                    }
                }
            }
        } ?: this@OfferEmailPresenter.view?.showError(getString(StringKey.PACKET_EMAIL_INVALID_EMAIL))
    }

    private fun isValid(email: String?): Boolean = isEmailNotNullOrBlank(email) && isEmail(email)

    private fun isEmailNotNullOrBlank(email: String?) = !email.isNullOrBlank()

    private fun isEmail(email: String?) = email?.matches(Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}\$")) == true
}
