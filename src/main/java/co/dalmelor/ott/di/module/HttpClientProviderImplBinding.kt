/*
 * Creates an HttpClientProviderImpl from two untagged dependencies resolved from the direct DI
 * container. The CookiesStorage is resolved first and the AgentService second. Both are passed
 * positionally, so their order must follow the constructor's parameter order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.agent.AgentService
import co.dalmelor.ott.service.api.network.provider.HttpClientProviderImpl

import io.ktor.client.plugins.cookies.CookiesStorage

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object HttpClientProviderImplBinding : (NoArgBindingDI<*>) -> HttpClientProviderImpl {
    /**
     * Each type reference's superType yields the generic type. That type is cast unchecked to the
     * JVMTypeToken for the Java class passed beside it, and a null tag selects the untagged
     * binding.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        di: NoArgBindingDI<*>
    ) = HttpClientProviderImpl(
        di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(CookiesStorageTypeReference().superType) as JVMTypeToken<CookiesStorage>,
                CookiesStorage::class.java
            ),
            null
        ),
        di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(AgentServiceTypeReference().superType) as JVMTypeToken<AgentService>,
                AgentService::class.java
            ),
            null
        )
    )
}
