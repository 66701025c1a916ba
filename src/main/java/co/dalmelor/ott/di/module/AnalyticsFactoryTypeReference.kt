/*
 * Captures the AnalyticsFactory type for building a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.analytics.factory.AnalyticsFactory

import org.kodein.type.TypeReference

internal class AnalyticsFactoryTypeReference : TypeReference<AnalyticsFactory>()
