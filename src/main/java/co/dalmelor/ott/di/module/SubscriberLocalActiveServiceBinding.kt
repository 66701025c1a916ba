/*
 * Kodein binding creator that builds a SubscriberLocalActiveServiceImpl from two container
 * dependencies each time it is invoked.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.local.SubscriberLocalActiveServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SubscriberLocalActiveServiceBinding
    : (NoArgBindingDI<*>) -> SubscriberLocalActiveServiceImpl {
    override fun invoke(noArgBind: NoArgBindingDI<*>): SubscriberLocalActiveServiceImpl =
        noArgBind.run {
            // If either parameter type has no binding, the lookup throws when this runs.
            SubscriberLocalActiveServiceImpl(
                directDI.instance(),
                directDI.instance()
            )
        }
}
