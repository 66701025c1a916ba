/*
 * Constructs a PaymentButtonsTitleBuilderImpl with no dependencies for any context type, leaving
 * the DI argument unused.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.util.payment.PaymentButtonsTitleBuilderImpl

import org.kodein.di.bindings.NoArgBindingDI

internal object PaymentButtonsTitleBuilderImplBinding :
    (NoArgBindingDI<*>) -> PaymentButtonsTitleBuilderImpl {
    override operator fun invoke(di: NoArgBindingDI<*>) = PaymentButtonsTitleBuilderImpl()
}
