/*
 * Finishes email login on TV once the view reports a notification token, sending any token before
 * completing login and moving the view home.
 */
package co.dalmelor.ott.vectra.tvusecase.login.email

import co.dalmelor.ott.util.extension.moveToHome
import co.dalmelor.ott.vectra.usecase.login.base.BaseEmailLoginPresenter
import kotlinx.coroutines.launch

class TvEmailLoginPresenter : BaseEmailLoginPresenter<TvEmailLoginNavigator, TvEmailLoginView>() {

    override fun moveToHome() {
        view?.setOnNotificationTokenObtainedAction { notificationToken ->
            if (notificationToken != null) {
                // A non-null token is sent inside a coroutine, and completion runs only after the
                // send, with any exception it throws caught.
                launch {
                    interactor.sendNotificationToken(notificationToken)
                    runCatching { completeLogInAndNavigate() }
                }
            } else {
                // With no token, login completes at once and nothing is sent.
                completeLogInAndNavigate()
            }
        }
    }

    private fun completeLogInAndNavigate() {
        interactor.completeLogInProcess()
        view?.moveToHome()
    }

}
