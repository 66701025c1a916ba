/*
 * Captures AccountService as a Kodein type token through TypeReference subclassing.
 */
package co.dalmelor.ott.di.module

internal class BaseUseCaseAccountServiceTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.service.account.AccountService>()
