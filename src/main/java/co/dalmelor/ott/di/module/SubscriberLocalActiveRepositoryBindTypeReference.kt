/*
 * Kodein TypeReference capturing SubscriberLocalActiveRepository, so its type is readable at
 * runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.account.inLocale.SubscriberLocalActiveRepository
import org.kodein.type.TypeReference

internal class SubscriberLocalActiveRepositoryBindTypeReference :
    TypeReference<SubscriberLocalActiveRepository>()
