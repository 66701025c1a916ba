/*
 * Builds a MyDevicesInteractorImpl when Kodein invokes this object as a binding factory. The
 * account service and three device-related repositories are resolved by type through the binding's
 * direct DI, with no tags.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.myDevices.MyDevicesInteractorImpl
import co.dalmelor.ott.repository.device.devices.DevicesRepository
import co.dalmelor.ott.repository.device.nameChange.DeviceNameChangeRepository
import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import co.dalmelor.ott.service.account.AccountService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object MyDevicesInteractorBinding : (NoArgBindingDI<*>) -> MyDevicesInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): MyDevicesInteractorImpl {
        // Arguments are positional and must follow the constructor's parameter order.
        return MyDevicesInteractorImpl(
            singleton.directDI.instance<AccountService>(),
            singleton.directDI.instance<StbRecordersRepository>(),
            singleton.directDI.instance<DeviceNameChangeRepository>(),
            singleton.directDI.instance<DevicesRepository>()
        )
    }
}
