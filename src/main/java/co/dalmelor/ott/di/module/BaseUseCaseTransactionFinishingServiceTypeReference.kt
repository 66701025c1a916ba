/*
 * Subclasses Kodein TypeReference to capture the TransactionFinishingService type at runtime.
 */
package co.dalmelor.ott.di.module

internal class BaseUseCaseTransactionFinishingServiceTypeReference :
    org.kodein.type.TypeReference<co.dalmelor.ott.service.transaction.finishing.TransactionFinishingService>()
