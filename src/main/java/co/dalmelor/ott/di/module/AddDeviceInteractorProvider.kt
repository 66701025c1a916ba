/*
 * Builds the add-device interactor for Kodein, resolving both of its constructor arguments from
 * the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.addDevice.AddDeviceInteractorImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AddDeviceInteractorProvider : (NoArgBindingDI<Any>) -> AddDeviceInteractorImpl {
    /**
     * Each untagged instance() call takes its type from the constructor parameter it fills.
     */
    override fun invoke(di: NoArgBindingDI<Any>): AddDeviceInteractorImpl =
            AddDeviceInteractorImpl(
                    di.instance(),
                    di.instance()
            )
}
