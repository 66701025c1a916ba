/*
 * Kodein binding creator that builds a RestrictAccessContentServiceImpl from two dependencies
 * resolved from the container on each invoke.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.parentalControl.RestrictAccessContentServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RestrictAccessContentServiceBinding
    : (NoArgBindingDI<*>) -> RestrictAccessContentServiceImpl {
    override fun invoke(noArgBind: NoArgBindingDI<*>): RestrictAccessContentServiceImpl =
        noArgBind.run {
            // run makes the binding context the receiver, so directDI is reached without
            // qualification.
            RestrictAccessContentServiceImpl(
                directDI.instance(),
                directDI.instance(),
            )
        }
}
