/*
 * Builds an EventLoggerHelperImpl that wraps an EventLogger. The logger comes from the
 * AnalyticsFactory bound under the given tag, and only the Analytics.Firebase variant is accepted
 * as that tag. Unlike EventLoggerBinding, it uses EventLoggerHelperTypeReference for the factory
 * token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.analytics.event.helper.EventLoggerHelperImpl
import co.dalmelor.ott.util.analytics.factory.Analytics
import co.dalmelor.ott.util.analytics.factory.AnalyticsFactory

import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object EventLoggerHelperImplBinding : (BindingDI<*>, Analytics.Firebase) -> EventLoggerHelperImpl {
    /**
     * createEventLogger runs on every invocation, and its result goes straight into the helper's
     * constructor. EventLoggerHelperTypeReference's superType is AnalyticsFactory, which makes the
     * unchecked cast consistent.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        di: BindingDI<*>,
        analytics: Analytics.Firebase
    ): EventLoggerHelperImpl {
        // The analytics value is the tag that selects the factory binding
        return EventLoggerHelperImpl(
            di.directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(EventLoggerHelperTypeReference().superType) as JVMTypeToken<AnalyticsFactory>,
                    AnalyticsFactory::class.java
                ),
                analytics
            ).createEventLogger()
        )
    }
}
