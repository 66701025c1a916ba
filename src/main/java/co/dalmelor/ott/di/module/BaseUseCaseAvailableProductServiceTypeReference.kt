/*
 * Subclasses Kodein TypeReference so AvailableProductService is captured as a type.
 */
package co.dalmelor.ott.di.module

internal class BaseUseCaseAvailableProductServiceTypeReference :
    org.kodein.type.TypeReference<co.dalmelor.ott.repository.channel.available.AvailableProductService>()
