/*
 * Builds ApiVersionServiceImpl by looking up an ApiClientService and then a SupportedApiVersion
 * from the container, both untagged. It passes them to the constructor by position, in that order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.apiVersion.SupportedApiVersion
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.apiVersion.ApiVersionServiceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

/**
 * The unchecked casts narrow the wildcard token that typeToken returns to the concrete
 * JVMTypeToken the delegate needs.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
internal object ApiVersionServiceBinding : (NoArgBindingDI<Any>) -> ApiVersionServiceImpl {
    /**
     * Each anonymous TypeReference exposes its generic superclass through superType, which
     * typeToken turns into a token; the raw class goes alongside it, and a missing binding makes
     * the lookup throw.
     */
    override operator fun invoke(binding: NoArgBindingDI<Any>): ApiVersionServiceImpl =
        with(binding) {
            ApiVersionServiceImpl(
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(object : TypeReference<ApiClientService>() {}.superType) as JVMTypeToken<ApiClientService>,
                        ApiClientService::class.java
                    ),
                    null
                ),
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(object : TypeReference<SupportedApiVersion>() {}.superType) as JVMTypeToken<SupportedApiVersion>,
                        SupportedApiVersion::class.java
                    ),
                    null
                ))
        }
}
