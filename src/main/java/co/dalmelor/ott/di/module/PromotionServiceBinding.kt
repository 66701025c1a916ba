/*
 * Kodein binding creator that builds a PromotionServiceImpl from two container lookups each time
 * it is invoked.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.promotion.PromotionServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PromotionServiceBinding
    : (NoArgBindingDI<*>) -> PromotionServiceImpl {
    override fun invoke(noArgBind: NoArgBindingDI<*>): PromotionServiceImpl =
        noArgBind.run {
            // Both lookups are untagged, and each is typed by its constructor parameter.
            PromotionServiceImpl(
                directDI.instance(),
                directDI.instance()
            )
        }
}
