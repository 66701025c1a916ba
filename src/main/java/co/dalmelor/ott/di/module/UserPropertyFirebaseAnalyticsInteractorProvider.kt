/*
 * Creates UserPropertyFirebaseAnalyticsInteractorImpl for a no-argument Kodein binding and gives
 * it a UserAnalyticsService obtained from a factory keyed by analytics type.
 */
package co.dalmelor.ott.di.module

import org.kodein.type.generic

internal object UserPropertyFirebaseAnalyticsInteractorProvider :
    (org.kodein.di.bindings.NoArgBindingDI<Any>) ->
    co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractorImpl {
    override fun invoke(di: org.kodein.di.bindings.NoArgBindingDI<Any>):
        co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractorImpl {
        return co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractorImpl(
            di.directDI.Instance(
                generic<co.dalmelor.ott.util.analytics.factory.Analytics.Firebase>(),
                generic<co.dalmelor.ott.util.analytics.user.UserAnalyticsService>(),
                null,
                co.dalmelor.ott.util.analytics.factory.Analytics.Firebase
            )
        )
    }
}
