/*
 * Despite its name, this captures AnalyticsFactory for the event logger lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.analytics.factory.AnalyticsFactory

import org.kodein.type.TypeReference

internal class EventLoggerTypeReference : TypeReference<AnalyticsFactory>()
