/*
 * Creates a UserAnalyticsService for a Kodein factory binding that takes an Analytics.Firebase
 * argument. The argument serves as the tag for finding the AnalyticsFactory, and creation is then
 * handed to that factory. If no factory is bound under that tag, Kodein's lookup throws.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.analytics.factory.Analytics
import co.dalmelor.ott.util.analytics.factory.AnalyticsFactory
import co.dalmelor.ott.util.analytics.user.UserAnalyticsService
import org.kodein.di.DirectDI
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object UserAnalyticsServiceCreator : (BindingDI<*>, Analytics.Firebase) -> UserAnalyticsService {
    override fun invoke(di: BindingDI<*>, analytics: Analytics.Firebase): UserAnalyticsService {
        // A direct view of the container lets the factory be fetched synchronously inside this
        // call.
        val directDI: DirectDI = di.directDI
        // The analytics type is the tag under which the matching factory is bound
        val analyticsFactory: AnalyticsFactory = directDI.instance(tag = analytics)
        // The returned service is whatever the tagged factory builds.
        return analyticsFactory.createUserAnalyticsService()
    }
}
