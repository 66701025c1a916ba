/*
 * Constructs the device-limit interactor for Kodein, resolving its two dependencies from the
 * container each time invoke runs.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.deviceLimit.DeviceLimitInteractorImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object DeviceLimitInteractorProvider : (NoArgBindingDI<Any>) -> DeviceLimitInteractorImpl {
    override fun invoke(di: NoArgBindingDI<Any>): DeviceLimitInteractorImpl {
        // Both lookups are untagged and typed by the constructor parameters.
        return DeviceLimitInteractorImpl(
                di.instance(),
                di.instance()
        )
    }
}
