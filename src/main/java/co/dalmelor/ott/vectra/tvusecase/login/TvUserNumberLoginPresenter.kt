/*
 * Completes a TV user-number login once the view delivers a notification token. A non-null token
 * is first sent through the interactor inside a coroutine, while a null token goes straight to
 * completion.
 */
package co.dalmelor.ott.vectra.tvusecase.login

import co.dalmelor.ott.util.extension.moveToHome
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginPresenter
import kotlinx.coroutines.launch

class TvUserNumberLoginPresenter : BaseLoginPresenter<TvUserNumberLoginView, TvLoginNavigator>() {

    override fun moveToHome() {
        view?.setOnNotificationTokenObtainedAction { notificationToken: String? ->
            notificationToken?.let {
                launch {
                    interactor.sendNotificationToken(notificationToken)
                    // Exceptions thrown while completing login are caught and discarded here, so
                    // they do not leave the coroutine.
                    kotlin.runCatching {
                        completeLogInAndNavigate()
                    }
                }
            } ?: kotlin.run {
                completeLogInAndNavigate()
            }
        }
    }

    private fun completeLogInAndNavigate() {
        interactor.completeLogInProcess()
        view?.moveToHome()
    }

}
