/*
 * Builds a SubscriptionsInteractorImpl from a Kodein binding context, resolving all three
 * dependencies from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.subscriptions.SubscriptionsInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SubscriptionsInteractorProvider : (NoArgBindingDI<out Any>) -> SubscriptionsInteractorImpl {
    /**
     * Each instance() call takes its type from the constructor parameter it fills.
     */
    override fun invoke(di: NoArgBindingDI<out Any>): SubscriptionsInteractorImpl = SubscriptionsInteractorImpl(
        di.instance(),
        di.instance(),
        di.instance()
    )
}
