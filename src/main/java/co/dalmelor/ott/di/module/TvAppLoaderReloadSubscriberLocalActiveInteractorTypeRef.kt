/*
 * Fixes ReloadSubscriberLocalActiveInteractor as the runtime type that TypeReference's superType
 * reports for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor
import org.kodein.type.TypeReference

internal class TvAppLoaderReloadSubscriberLocalActiveInteractorTypeRef : TypeReference<ReloadSubscriberLocalActiveInteractor>()
