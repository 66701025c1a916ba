/*
 * Subclassing TypeReference keeps AccountService readable at runtime as a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService
import org.kodein.type.TypeReference

internal class AccountServiceTypeRef : TypeReference<AccountService>()
