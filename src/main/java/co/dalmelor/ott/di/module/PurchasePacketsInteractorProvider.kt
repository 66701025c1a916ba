/*
 * Supplies PurchasePacketsInteractorImpl to a Kodein no-argument binding by implementing the
 * matching function type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.packets.purchasePackets.PurchasePacketsInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PurchasePacketsInteractorProvider : (NoArgBindingDI<out Any>) -> PurchasePacketsInteractorImpl {
    /**
     * The one constructor argument is looked up by its parameter type; no binding for it means
     * resolution fails.
     */
    override fun invoke(di: NoArgBindingDI<out Any>): PurchasePacketsInteractorImpl = PurchasePacketsInteractorImpl(
        di.instance()
    )
}
