/*
 * Kodein type token that keeps the ReloadSubscriberLocalActiveInteractor type at runtime, read
 * from the superclass's type argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor

import org.kodein.type.TypeReference

internal class ReloadSubscriberLocalActiveInteractorTypeRef :
    TypeReference<ReloadSubscriberLocalActiveInteractor>()
