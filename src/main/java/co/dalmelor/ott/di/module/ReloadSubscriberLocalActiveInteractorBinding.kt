/*
 * Builds the interactor that reloads the locally active subscriber, handing it the subscriber
 * repository resolved from the Kodein container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractorImpl
import co.dalmelor.ott.repository.account.inLocale.SubscriberLocalActiveRepository

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Singleton factory resolving the subscriber reload interactor's dependencies from the DI container. */
internal object ReloadSubscriberLocalActiveInteractorBinding : (NoArgBindingDI<Any>) -> ReloadSubscriberLocalActiveInteractorImpl {
    /**
     * No return type is written here; Kotlin infers it from the constructor call, and it matches
     * the function type the object implements.
     */
    override fun invoke(binding: NoArgBindingDI<Any>) = ReloadSubscriberLocalActiveInteractorImpl(
        subscriberLocalActiveRepository = binding.instance<SubscriberLocalActiveRepository>()
    )
}
