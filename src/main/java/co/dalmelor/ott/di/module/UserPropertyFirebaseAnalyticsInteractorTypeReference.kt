/*
 * Captures UserPropertyFirebaseAnalyticsInteractor as a full Kodein TypeReference, keeping its
 * generic type information for container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import org.kodein.type.TypeReference

internal class UserPropertyFirebaseAnalyticsInteractorTypeReference : TypeReference<UserPropertyFirebaseAnalyticsInteractor>()
