/*
 * Kodein TypeReference capturing HideUnavailableFlagRepository, so its type is readable at
 * runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import org.kodein.type.TypeReference

internal class HideUnavailableFlagRepositoryBindTypeReference :
    TypeReference<HideUnavailableFlagRepository>()
