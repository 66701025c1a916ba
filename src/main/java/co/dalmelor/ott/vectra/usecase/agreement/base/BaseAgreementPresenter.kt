/*
 * Drives agreement confirmation: once the view attaches, it shows the interactor's pending
 * agreement, and each accept click confirms it, then shows the next one or leaves. The view's
 * agreementId carries the shown agreement from display to confirmation. Leaving opens device
 * addition when the view reports no device, otherwise goes home, for logged-in users only after a
 * notification token callback.
 */
package co.dalmelor.ott.vectra.usecase.agreement.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.agreement.AgreementInteractor
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

abstract class BaseAgreementPresenter<Navigator : BaseAgreementNavigator, View : BaseAgreementView<Navigator>> : BasePresenter<View>() {

    private val interactor: AgreementInteractor by DiProvider.di.instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        loadAgreement()
        view?.setOnAcceptButtonClickListener(::onAcceptButtonClick)
    }

    /**
     * The elvis also runs when the view is null, because the inner let then yields null, so the
     * presenter moves on instead of showing anything.
     */
    private fun loadAgreement() {
        interactor.getAgreementToConfirm()
            ?.let {
                view?.let { view ->
                    view.agreementId = it.id
                    view.showAgreementTitle(it.name)
                    view.showAgreementText(it.description)
                    view.setAcceptAgreementButtonTitle(
                        it.getActionName(
                            view.getString(StringKey.AGREEMENT__AGREEMENT_BTN_CONFIRM)
                        )
                    )
                }
            }
            ?: moveToNextScreen()
    }

    private fun onAcceptButtonClick() {
        launch {
            // If no agreement was shown, agreementId is null and the click does nothing.
            view?.agreementId?.let {confirmAgreement(it)}
        }
    }

    private suspend fun confirmAgreement(id: Long) = launchWithLoading {
        runBlockOrShowError(interactor.confirmAgreement(id)) {
            moveToNextViewOrLoadNextAgreements()
        }
    }

    private fun moveToNextViewOrLoadNextAgreements() {
        if (interactor.hasAgreementsToConfirm()) {
            loadAgreement()
        } else {
            moveToNextScreen()
        }
    }

    private fun moveToNextScreen(){
        val limit = view?.deviceLimit
        // A null view gives null here, which is not false, so it takes the home or token path.
        if (view?.doesDeviceExist() == false) {
            view?.navigator?.moveToAddDevice(limit)
        } else {
            if (!interactor.isLoggedIn()) {
                moveToHome()
            } else {
                // Once the notification token is known, register it and finish logging in before going home
                view?.setOnNotificationTokenObtainedAction { token ->
                    token?.also {
                        launch {
                            interactor.sendNotificationToken(token)
                            // Home is reached only if completeLogInProcess returns without
                            // throwing; a throw is caught and nothing follows.
                            runCatching {
                                interactor.completeLogInProcess()
                                moveToHome()
                            }
                        }
                    } ?: moveToHome()

                }
            }
        }
    }

    /**
     * Subclasses supply the home step; its result is not used here.
     */
    protected abstract fun moveToHome(): Unit?
}
