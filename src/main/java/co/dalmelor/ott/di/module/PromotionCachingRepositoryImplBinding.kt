/*
 * Supplies a Kodein binding that builds a PromotionCachingRepositoryImpl around an
 * ApiClientService resolved from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.promotion.PromotionCachingRepositoryImpl
import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object PromotionCachingRepositoryImplBinding : (NoArgBindingDI<Any>) -> PromotionCachingRepositoryImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): PromotionCachingRepositoryImpl =
        PromotionCachingRepositoryImpl(binding.instance<ApiClientService>())
}
