/*
 * Captures SystemService as the supertype argument that PaymentInteractorProvider reads.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.system.service.SystemService

import org.kodein.type.TypeReference

internal class PaymentSystemServiceRef : TypeReference<SystemService>()
