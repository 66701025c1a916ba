/*
 * Factory contract that produces an event logger and a user analytics service.
 */
package co.dalmelor.ott.util.analytics.factory

import co.dalmelor.ott.util.analytics.event.EventLogger
import co.dalmelor.ott.util.analytics.user.UserAnalyticsService

interface AnalyticsFactory {
    fun createEventLogger(): EventLogger
    fun createUserAnalyticsService(): UserAnalyticsService
}
