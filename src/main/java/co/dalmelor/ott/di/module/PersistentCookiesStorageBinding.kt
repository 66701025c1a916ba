/*
 * Creates a PersistentCookiesStorage from two dependencies in the direct DI container: the
 * untagged Preferences and a String bound under the "BASE_URL" tag. The String token is captured
 * inline by an anonymous TypeReference subclass rather than a named reference class. The two
 * arguments are positional and follow that order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.network.cookie.PersistentCookiesStorage
import co.dalmelor.ott.util.preferences.Preferences

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

internal object PersistentCookiesStorageBinding : (NoArgBindingDI<*>) -> PersistentCookiesStorage {
    /**
     * Both casts are unchecked. Each holds because the captured superType is the same type as the
     * Java class argument beside it.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        di: NoArgBindingDI<*>
    ) = PersistentCookiesStorage(
        di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(PreferencesTypeReference().superType) as JVMTypeToken<Preferences>,
                Preferences::class.java
            ),
            null
        ),
        // The base URL string is bound under the "BASE_URL" tag
        di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(object : TypeReference<String>() {}.superType) as JVMTypeToken<String>,
                String::class.java
            ),
            "BASE_URL"
        ),
    )
}
