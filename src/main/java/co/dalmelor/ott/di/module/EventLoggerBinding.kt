/*
 * Turns an Analytics value into an EventLogger. The value serves as the tag for looking up an
 * AnalyticsFactory in the direct DI container, and that factory's createEventLogger result is
 * returned. Each Analytics value used therefore needs an AnalyticsFactory binding under the same
 * tag.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.analytics.event.EventLogger
import co.dalmelor.ott.util.analytics.factory.Analytics
import co.dalmelor.ott.util.analytics.factory.AnalyticsFactory

import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object EventLoggerBinding : (BindingDI<*>, Analytics) -> EventLogger {
    /**
     * EventLoggerTypeReference captures AnalyticsFactory, not an event logger type, so the
     * unchecked cast matches AnalyticsFactory::class.java.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(di: BindingDI<*>, analytics: Analytics): EventLogger {
        // The analytics value is the tag that selects the factory binding
        return di.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(EventLoggerTypeReference().superType) as JVMTypeToken<AnalyticsFactory>,
                AnalyticsFactory::class.java
            ),
            analytics
        ).createEventLogger()
    }
}
