/*
 * Builds DynamicSectionsSerivceImpl from a single container lookup, using a named TypeReference
 * subclass to describe the requested type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.section.dynamic.DynamicSectionsSerivceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Resolves the untagged ApiClientService on every invocation.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
internal object DynamicSectionsServiceBinding : (NoArgBindingDI<Any>) -> DynamicSectionsSerivceImpl {
    /**
     * Because invoke is an operator, the object itself serves as a function taking the binding
     * context. A missing ApiClientService binding makes the lookup throw before construction.
     */
    override operator fun invoke(binding: NoArgBindingDI<Any>): DynamicSectionsSerivceImpl =
        with(binding) {
            // The unchecked cast only narrows the wildcard token that typeToken returns.
            DynamicSectionsSerivceImpl(
                directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(DynamicSectionsServiceBindingApiClientServiceType().superType) as JVMTypeToken<ApiClientService>,
                        ApiClientService::class.java
                    ),
                    null
                )
            )
        }
}
