/*
 * Captures AnalyticsFactory as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.analytics.factory.AnalyticsFactory
import org.kodein.type.TypeReference

internal class AnalyticsFactoryTypeReference: TypeReference<AnalyticsFactory>()
