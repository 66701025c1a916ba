/*
 * Kodein binding creator that builds a MoreOptionsProviderServiceImpl from seven dependencies,
 * each looked up in the container every time it is invoked.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.moreOptions.service.MoreOptionsProviderServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object MoreOptionsProviderServiceBinding
    : (NoArgBindingDI<*>) -> MoreOptionsProviderServiceImpl {
    override fun invoke(noArgBind: NoArgBindingDI<*>): MoreOptionsProviderServiceImpl =
        noArgBind.run {
            // Each identical instance() call takes its type from the constructor parameter in its
            // position. If the parameters are reordered, these lines still compile; if the
            // parameter count changes, the list must change too.
            MoreOptionsProviderServiceImpl(
                directDI.instance(),
                directDI.instance(),
                directDI.instance(),
                directDI.instance(),
                directDI.instance(),
                directDI.instance(),
                directDI.instance(),
            )
        }
}
