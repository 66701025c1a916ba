/*
 * Supplies a new FirebaseRemoteConfigFactory to a Kodein no-argument binding; nothing is resolved
 * from the binding context.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.remoteConfig.factory.firebase.FirebaseRemoteConfigFactory
import org.kodein.di.bindings.NoArgBindingDI

internal object FirebaseRemoteConfigFactoryProvider : (NoArgBindingDI<*>) -> FirebaseRemoteConfigFactory {
    override fun invoke(singleton: NoArgBindingDI<*>) = FirebaseRemoteConfigFactory()
}
