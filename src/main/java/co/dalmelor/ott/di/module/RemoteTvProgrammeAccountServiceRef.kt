/*
 * Subclasses TypeReference so RemoteTvProgrammeInteractorProvider can build an AccountService
 * token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService

import org.kodein.type.TypeReference

internal class RemoteTvProgrammeAccountServiceRef : TypeReference<AccountService>()
