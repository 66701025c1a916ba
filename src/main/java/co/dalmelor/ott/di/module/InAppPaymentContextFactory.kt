/*
 * Supplies a new InAppPaymentContextImpl to a Kodein binding; construction takes no dependencies
 * from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.inapp.InAppPaymentContextImpl

import org.kodein.di.bindings.NoArgBindingDI

internal object InAppPaymentContextFactory : (NoArgBindingDI<*>) -> InAppPaymentContextImpl {
    override fun invoke(di: NoArgBindingDI<*>): InAppPaymentContextImpl {
        return InAppPaymentContextImpl()
    }
}
