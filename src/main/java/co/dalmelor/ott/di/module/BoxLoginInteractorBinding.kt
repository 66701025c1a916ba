/*
 * Provides a no-argument Kodein binding function that builds BoxLoginInteractorImpl. It pulls six
 * collaborators from the container and passes them straight into the constructor. As an object,
 * the same function instance can be registered wherever this binding is needed.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import co.dalmelor.ott.interactor.boxLogin.BoxLoginInteractorImpl
import co.dalmelor.ott.interactor.login.LoginInteractor
import co.dalmelor.ott.interactor.logo.LogoInteractor
import co.dalmelor.ott.interactor.prefetch.PrefetchInteractor
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object BoxLoginInteractorBinding : (NoArgBindingDI<*>) -> BoxLoginInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): BoxLoginInteractorImpl {
        // The arguments are positional, so their order must match the BoxLoginInteractorImpl
        // constructor. Each instance() lookup throws at runtime if its type has no binding in the
        // container.
        return BoxLoginInteractorImpl(
            singleton.instance<LoginInteractor>(),
            singleton.instance<PrefetchInteractor>(),
            singleton.instance<SerialNumberInteractor>(),
            singleton.instance<ReloadSubscriberLocalActiveInteractor>(),
            singleton.instance<LogoInteractor>(),
            singleton.instance<UserPropertyFirebaseAnalyticsInteractor>()
        )
    }
}
