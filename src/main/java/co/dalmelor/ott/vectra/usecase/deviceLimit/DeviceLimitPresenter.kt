/*
 * Handles a device tap by toggling it against the view's new device name, then sending the
 * notification token, completing login and moving home.
 */
package co.dalmelor.ott.vectra.usecase.deviceLimit

import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDevicePresenter

class DeviceLimitPresenter :
    BaseDevicePresenter<DeviceLimitView<DeviceLimitNavigator>, DeviceLimitNavigator>() {

    override fun deviceTapAction(deviceToDeleteId: String) {
        // Nothing happens if the view or its new device name is null; the work waits until the
        // view hands over a token.
        view?.newDeviceName?.let { newDeviceName ->
            view?.setOnNotificationTokenObtainedAction { token ->
                // Without a token or a started job, go straight home.
                token?.let {
                    launchWithLoading {
                        interactor.run {
                            // Each call runs inside the previous call's block, so the token is
                            // sent only after toggleDevice.
                            toggleDevice(newDeviceName, deviceToDeleteId).runBlockOrShowError {
                                launchWithLoading {
                                    sendNotificationToken(token).runBlockOrShowError {
                                        completeLogInProcess()
                                        // The side menu is set up before navigating home.
                                        view?.let { currentView ->
                                            currentView.initSideMenuView()
                                            currentView.navigator?.moveToHome()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } ?: view?.navigator?.moveToHome()
            }
        }
    }
}
