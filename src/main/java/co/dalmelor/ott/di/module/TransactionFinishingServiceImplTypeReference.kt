/*
 * Kodein type token that captures TransactionFinishingServiceImpl at runtime through its
 * subclassed generic supertype.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingServiceImpl

import org.kodein.type.TypeReference

internal class TransactionFinishingServiceImplTypeReference : TypeReference<TransactionFinishingServiceImpl>()
