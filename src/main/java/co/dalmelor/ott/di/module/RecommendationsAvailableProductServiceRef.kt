/*
 * Captures AvailableProductService as a generic supertype, which RecommendationsInteractorProvider
 * reads through superType.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService

import org.kodein.type.TypeReference

internal class RecommendationsAvailableProductServiceRef : TypeReference<AvailableProductService>()
