/*
 * Constructs a FirebaseAnalyticsFactory with no dependencies for any context type, ignoring the DI
 * argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.analytics.factory.firebase.FirebaseAnalyticsFactory

import org.kodein.di.bindings.NoArgBindingDI

internal object FirebaseAnalyticsFactoryBinding : (NoArgBindingDI<*>) -> FirebaseAnalyticsFactory {
    override operator fun invoke(di: NoArgBindingDI<*>) = FirebaseAnalyticsFactory()
}
