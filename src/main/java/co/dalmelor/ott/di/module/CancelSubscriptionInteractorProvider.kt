/*
 * Creates a CancelSubscriptionInteractorImpl from a Kodein binding context; the object's function
 * type matches a no-argument creator.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.cancelSubscription.CancelSubscriptionInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object CancelSubscriptionInteractorProvider : (NoArgBindingDI<out Any>) -> CancelSubscriptionInteractorImpl {
    /**
     * Both arguments resolve by parameter type, so a missing binding for either fails at
     * resolution time.
     */
    override fun invoke(di: NoArgBindingDI<out Any>): CancelSubscriptionInteractorImpl = CancelSubscriptionInteractorImpl(
        di.instance(),
        di.instance()
    )
}
