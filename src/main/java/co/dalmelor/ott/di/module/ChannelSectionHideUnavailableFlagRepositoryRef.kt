/*
 * Subclasses TypeReference so its superType reports HideUnavailableFlagRepository when a Kodein
 * type token is built.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository

import org.kodein.type.TypeReference

internal class ChannelSectionHideUnavailableFlagRepositoryRef :
    TypeReference<HideUnavailableFlagRepository>()
