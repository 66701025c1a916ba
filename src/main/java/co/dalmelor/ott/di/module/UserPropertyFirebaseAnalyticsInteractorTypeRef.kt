/*
 * Subclassing TypeReference keeps UserPropertyFirebaseAnalyticsInteractor readable at runtime as a
 * Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import org.kodein.type.TypeReference

internal class UserPropertyFirebaseAnalyticsInteractorTypeRef : TypeReference<UserPropertyFirebaseAnalyticsInteractor>()
