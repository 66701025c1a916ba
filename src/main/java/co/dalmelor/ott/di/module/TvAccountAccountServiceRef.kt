/*
 * Captures AccountService as a Kodein type token through TypeReference subclassing.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService
import org.kodein.type.TypeReference

internal class TvAccountAccountServiceRef : TypeReference<AccountService>()
