/*
 * Kodein type token that captures TransactionQueue through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.queue.transaction.TransactionQueue

import org.kodein.type.TypeReference

internal class TransactionQueueTypeReference : TypeReference<TransactionQueue>()
