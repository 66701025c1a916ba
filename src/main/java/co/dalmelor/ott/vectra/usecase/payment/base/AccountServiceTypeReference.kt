/*
 * Subclassing Kodein's TypeReference keeps AccountService available as a runtime type token.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.service.account.AccountService

import org.kodein.type.TypeReference

internal class AccountServiceTypeReference : TypeReference<AccountService>()
