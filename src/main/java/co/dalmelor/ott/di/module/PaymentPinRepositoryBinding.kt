/*
 * Provides the payment PIN repository implementation, constructed directly without looking up any
 * other binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.payment.PaymentPinRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI

internal val PaymentPinRepositoryBinding: (NoArgBindingDI<out Any>.() -> PaymentPinRepositoryImpl) = {
    PaymentPinRepositoryImpl()
}
