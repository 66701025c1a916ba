/*
 * Fixes UserPropertyFirebaseAnalyticsInteractor as the runtime type that TypeReference's superType
 * reports for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import org.kodein.type.TypeReference

internal class TvAppLoaderUserPropertyFirebaseAnalyticsInteractorTypeRef : TypeReference<UserPropertyFirebaseAnalyticsInteractor>()
