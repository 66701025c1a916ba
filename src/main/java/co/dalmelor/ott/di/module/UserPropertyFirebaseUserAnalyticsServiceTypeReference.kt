/*
 * Subclasses Kodein TypeReference so UserAnalyticsService is captured as a type.
 */
package co.dalmelor.ott.di.module

internal class UserPropertyFirebaseUserAnalyticsServiceTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.util.analytics.user.UserAnalyticsService>()
