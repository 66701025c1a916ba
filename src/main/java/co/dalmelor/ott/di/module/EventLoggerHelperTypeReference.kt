/*
 * Despite its name, this captures AnalyticsFactory for the helper binding's tagged lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.analytics.factory.AnalyticsFactory

import org.kodein.type.TypeReference

internal class EventLoggerHelperTypeReference : TypeReference<AnalyticsFactory>()
