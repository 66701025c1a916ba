/*
 * Registers three app-wide services in a Kodein module named after ModuleName.ANDROID_APP_UTIL.
 * Each binding is a singleton, so one instance is built on first retrieval and reused for the
 * container's lifetime.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.cast.CastControllerImpl
import co.dalmelor.ott.android.vectra.common.di.module.ModuleName
import co.dalmelor.ott.android.vectra.firebase.VectraFirebaseMessaging
import co.dalmelor.ott.android.vectra.firebase.VectraFirebaseMessagingImpl
import co.dalmelor.ott.android.vectra.notification.NotificationFactory
import co.dalmelor.ott.android.vectra.notification.NotificationFactoryImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val androidAppUtilModule = DI.Module(ModuleName.ANDROID_APP_UTIL.name) {
    bind<NotificationFactory>() with singleton { NotificationFactoryImpl() }
    bind<VectraFirebaseMessaging>() with singleton { VectraFirebaseMessagingImpl() }
    // Bound under the concrete class rather than an interface, so callers must request
    // CastControllerImpl itself.
    bind<CastControllerImpl>() with singleton { CastControllerImpl() }
}
