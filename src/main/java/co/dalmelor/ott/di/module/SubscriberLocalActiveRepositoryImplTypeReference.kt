/*
 * Captures SubscriberLocalActiveRepositoryImpl as a runtime type token by subclassing Kodein's
 * TypeReference with it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.account.inLocale.SubscriberLocalActiveRepositoryImpl
import org.kodein.type.TypeReference

internal class SubscriberLocalActiveRepositoryImplTypeReference : TypeReference<SubscriberLocalActiveRepositoryImpl>()
