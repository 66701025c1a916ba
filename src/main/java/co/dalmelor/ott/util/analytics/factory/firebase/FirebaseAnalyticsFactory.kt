/*
 * Builds the Firebase event logger and user analytics service, both backed by one
 * FirebaseAnalytics instance held in this factory.
 */
package co.dalmelor.ott.util.analytics.factory.firebase

import co.dalmelor.ott.util.analytics.event.EventLogger
import co.dalmelor.ott.util.analytics.factory.AnalyticsFactory
import co.dalmelor.ott.util.analytics.user.UserAnalyticsService

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseAnalyticsFactory : AnalyticsFactory {

    /**
     * The instance is fetched on first use, not at construction, and every logger and service made
     * by this factory shares it.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    override fun createEventLogger(): EventLogger =
        FirebaseEventLogger(firebaseAnalytics)

    override fun createUserAnalyticsService(): UserAnalyticsService =
        FirebaseUserAnalyticsService(firebaseAnalytics)

}
