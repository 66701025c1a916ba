/*
 * Captures ReloadSubscriberLocalActiveInteractor as a full Kodein TypeReference, keeping its
 * generic type information for container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor
import org.kodein.type.TypeReference

internal class ReloadSubscriberLocalActiveInteractorTypeReference : TypeReference<ReloadSubscriberLocalActiveInteractor>()
