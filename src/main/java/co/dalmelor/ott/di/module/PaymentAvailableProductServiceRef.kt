/*
 * Captures AvailableProductService as the supertype argument that PaymentInteractorProvider turns
 * into a type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService

import org.kodein.type.TypeReference

internal class PaymentAvailableProductServiceRef : TypeReference<AvailableProductService>()
