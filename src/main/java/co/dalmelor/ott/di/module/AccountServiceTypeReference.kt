/*
 * Kodein type token for AccountService, for APIs that take a TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService
import org.kodein.type.TypeReference

internal class AccountServiceTypeReference : TypeReference<AccountService>()
