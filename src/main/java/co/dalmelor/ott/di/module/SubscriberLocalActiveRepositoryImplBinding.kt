/*
 * Supplies a Kodein binding that builds a SubscriberLocalActiveRepositoryImpl around an
 * ApiClientService taken from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.account.inLocale.SubscriberLocalActiveRepositoryImpl
import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object SubscriberLocalActiveRepositoryImplBinding : (NoArgBindingDI<Any>) -> SubscriberLocalActiveRepositoryImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): SubscriberLocalActiveRepositoryImpl =
        SubscriberLocalActiveRepositoryImpl(binding.instance<ApiClientService>())
}
