/*
 * Builds a LocalChangeDeviceNameInteractor from two repositories taken from the Kodein container,
 * as a function of the binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.changeDeviceName.LocalChangeDeviceNameInteractor
import co.dalmelor.ott.repository.device.devices.DevicesRepository
import co.dalmelor.ott.repository.device.nameChange.DeviceNameChangeRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ChangeDeviceNameBinding :
    (NoArgBindingDI<Any>) -> LocalChangeDeviceNameInteractor {
    /**
     * The second argument is positional, so it must stay in the constructor's second parameter
     * slot.
     */
    override fun invoke(receiver: NoArgBindingDI<Any>): LocalChangeDeviceNameInteractor =
        LocalChangeDeviceNameInteractor(
            deviceNameChangeRepository = receiver.instance<DeviceNameChangeRepository>(),
            receiver.instance<DevicesRepository>(),
        )
}
