/*
 * Subclassing TypeReference captures TransactionFinishingService as a generic type token for
 * Kodein binding lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingService
import org.kodein.type.TypeReference

internal class TransactionTransactionFinishingServiceRef : TypeReference<TransactionFinishingService>()
