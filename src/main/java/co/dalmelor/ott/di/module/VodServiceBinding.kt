/*
 * Builds VodServiceImpl from two untagged container lookups, an ApiClientService and then an
 * AvailableProductService, passed by position in that order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.vod.VodServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Declaring invoke as an operator lets the object itself act as the function that creates the
 * service from a binding context.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
internal object VodServiceBinding : (NoArgBindingDI<Any>) -> VodServiceImpl {
    /**
     * Both lookups run on every call. The unchecked casts only narrow the wildcard tokens
     * typeToken returns, and an absent binding throws.
     */
    override operator fun invoke(binding: NoArgBindingDI<Any>): VodServiceImpl =
        with(binding) {
            VodServiceImpl(
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(VodServiceBindingApiClientServiceType().superType) as JVMTypeToken<ApiClientService>,
                        ApiClientService::class.java
                    ),
                    null
                ),
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(VodServiceBindingAvailableProductServiceType().superType) as JVMTypeToken<AvailableProductService>,
                        AvailableProductService::class.java
                    ),
                    null
                )
            )
        }
}
