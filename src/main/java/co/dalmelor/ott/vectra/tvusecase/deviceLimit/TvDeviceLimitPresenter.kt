/*
 * Handles a device tap on the TV device-limit screen. When a notification token arrives, it
 * toggles the tapped device under the new name, then sends the token, completes login, sets up the
 * side menu and moves home. Each call is chained through runBlockOrShowError inside
 * launchWithLoading.
 */
package co.dalmelor.ott.vectra.tvusecase.deviceLimit

import co.dalmelor.ott.util.extension.moveToHome
import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDevicePresenter

import kotlinx.coroutines.Job

class TvDeviceLimitPresenter :
    BaseDevicePresenter<TvDeviceLimitView<TvDeviceLimitNavigator>, TvDeviceLimitNavigator>() {

    override fun deviceTapAction(deviceToDeleteId: String) {
        // With no view or no newDeviceName, the tap does nothing; otherwise the work waits for the
        // token callback.
        view?.let { view ->
            val newDeviceName = view.newDeviceName ?: return@let
            view?.setOnNotificationTokenObtainedAction { receivedToken ->
                // Fall back to a placeholder token when none was obtained
                val idToken = receivedToken ?: DUMMY_AMAZON_BOX_TOKEN

                launchWithLoading {
                    interactor.apply {
                        toggleDevice(
                            name = newDeviceName,
                            id = deviceToDeleteId
                        ).runBlockOrShowError {
                            completeLogin(idToken)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only after toggleDevice passes; login completion and navigation sit inside the
     * runBlockOrShowError block of sendNotificationToken.
     */
    private fun completeLogin(idToken: String): Job =
        interactor.run {
            launchWithLoading {
                sendNotificationToken(idToken).runBlockOrShowError {
                    completeLogInProcess()
                    view?.let {
                        it.initSideMenuView()
                        it.moveToHome()
                    }
                }
            }
        }

    companion object {
        private const val DUMMY_AMAZON_BOX_TOKEN = "token"
    }
}
