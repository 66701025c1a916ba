/*
 * Constructs a SubscriptionTileBuilderHelperImpl with no dependencies for any context type. The DI
 * argument passed to the binding is never read.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.util.subscription.SubscriptionTileBuilderHelperImpl

import org.kodein.di.bindings.NoArgBindingDI

internal object SubscriptionTileBuilderHelperImplBinding :
    (NoArgBindingDI<*>) -> SubscriptionTileBuilderHelperImpl {
    override operator fun invoke(di: NoArgBindingDI<*>) = SubscriptionTileBuilderHelperImpl()
}
