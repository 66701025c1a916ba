/*
 * Builds an AccountSystemSaverImpl by resolving the untagged Preferences (null tag) from the
 * direct DI container and passing it to the constructor.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.sessionService.AccountSystemSaverImpl
import co.dalmelor.ott.util.preferences.Preferences

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object AccountSystemSaverImplBinding : (NoArgBindingDI<*>) -> AccountSystemSaverImpl {
    /**
     * typeToken returns a wildcard token, so casting it to JVMTypeToken<Preferences> is unchecked;
     * it matches because PreferencesTypeReference's superType is Preferences.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(di: NoArgBindingDI<*>) = AccountSystemSaverImpl(
        di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(PreferencesTypeReference().superType) as JVMTypeToken<Preferences>,
                Preferences::class.java
            ),
            null
        )
    )
}
