/*
 * Fixes AccountService as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService
import org.kodein.type.TypeReference

internal class PrefetchAccountServiceTypeRef : TypeReference<AccountService>()
