/*
 * Captures AccountService as the supertype argument that PaymentInteractorProvider reads.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService

import org.kodein.type.TypeReference

internal class PaymentAccountServiceRef : TypeReference<AccountService>()
