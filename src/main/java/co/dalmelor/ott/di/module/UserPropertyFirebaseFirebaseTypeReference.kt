/*
 * Captures Analytics.Firebase as a Kodein type token via TypeReference.
 */
package co.dalmelor.ott.di.module

internal class UserPropertyFirebaseFirebaseTypeReference :
    org.kodein.type.TypeReference<co.dalmelor.ott.util.analytics.factory.Analytics.Firebase>()
