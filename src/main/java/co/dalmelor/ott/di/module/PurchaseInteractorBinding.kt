/*
 * Builds a PurchaseInteractorImpl from a single ApiClientService, looked up untagged in the
 * binding's direct DI.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.purchase.PurchaseInteractorImpl
import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * For example, PurchaseApiClientServiceTypeRef().superType is ApiClientService, so Instance
 * matches the untagged ApiClientService binding.
 */
internal object PurchaseInteractorBinding : (NoArgBindingDI<Any>) -> PurchaseInteractorImpl {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>) = PurchaseInteractorImpl(
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(PurchaseApiClientServiceTypeRef().superType) as JVMTypeToken<ApiClientService>,
                ApiClientService::class.java
            ),
            null
        )
    )
}
