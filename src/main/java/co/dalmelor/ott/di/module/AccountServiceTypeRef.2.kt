/*
 * Kodein type token that keeps the AccountService type past erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService

import org.kodein.type.TypeReference

internal class AccountServiceTypeRef :
    TypeReference<AccountService>()
