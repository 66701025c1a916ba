/*
 * Shared presenter logic for naming and adding a device. Once a view attaches, its confirm button
 * passes the typed name to the tap handler. The handler either hands off to the device-limit
 * screen or waits for the view's notification token before registering the device. Subclasses
 * decide how errors are shown and how home is reached.
 */
package co.dalmelor.ott.vectra.usecase.addDevice.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.addDevice.AddDeviceInteractor
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import org.kodein.di.instance

abstract class BaseAddDevicePresenter<Navigator : BaseAddDeviceNavigator, View : BaseAddDeviceView<Navigator>>
    : BasePresenter<View>(DispatchersSingleton.mainDispatcher) {

    private val interactor: AddDeviceInteractor by DiProvider.di.instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        getView()?.setOnConfirmBtnTapAction(::handleAddDeviceTapAction)
    }

    /**
     * A non-null deviceLimit sends the name to the device-limit screen instead of adding it here.
     * The Unit keeps the run result non-null even without a navigator, so addDevice is not also
     * called.
     */
    internal fun handleAddDeviceTapAction(deviceName: String) {
        if (deviceName.isNotEmpty()) {
            getView()?.deviceLimit?.run {
                getView()?.navigator?.moveToDeviceLimit(deviceName, this)
                Unit
            } ?: addDevice(deviceName)
        } else {
            showErrorMessage(getString(StringKey.REPLACE_DEVICE__EMPTY_DEVICE_NAME))
        }
    }

    /**
     * A null token skips registration and goes straight home.
     */
    private fun addDevice(deviceName: String) {
        getView()?.setOnNotificationTokenObtainedAction {
            it?.let {
                launchWithLoading {
                    // The device is added whatever the outcome of sending the token
                    interactor.sendNotificationToken(it)
                    // Exceptions thrown while adding the device are shown as their message, or as
                    // the error's text when it has no message.
                    runCatching {
                        interactor.addDevice(deviceName).runBlockOrShowError {
                            interactor.completeLogInProcess()
                            getView()?.initSideMenuView()
                            moveToHome()
                        }
                    }.onFailure { error ->
                        showErrorMessage(error.message ?: error.toString())
                    }
                }
            } ?: moveToHome()
        }
    }

    protected abstract fun showErrorMessage(message: String)
    protected fun moveBack() = getView()?.navigator?.moveBack()
    protected abstract fun moveToHome(): Unit?
}
