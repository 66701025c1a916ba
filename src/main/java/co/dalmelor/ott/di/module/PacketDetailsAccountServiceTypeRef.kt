/*
 * Keeps AccountService's type argument available at runtime for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountService
import org.kodein.type.TypeReference

internal class PacketDetailsAccountServiceTypeRef : TypeReference<AccountService>()
