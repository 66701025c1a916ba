/*
 * Captures PreferencesStoringHideUnavailableFlagRepository as a runtime type token by subclassing
 * Kodein's TypeReference with it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.account.unavaliable.PreferencesStoringHideUnavailableFlagRepository
import org.kodein.type.TypeReference

internal class PreferencesStoringHideUnavailableFlagRepositoryTypeReference : TypeReference<PreferencesStoringHideUnavailableFlagRepository>()
