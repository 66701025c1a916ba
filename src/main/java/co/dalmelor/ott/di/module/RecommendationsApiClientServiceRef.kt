/*
 * Subclasses TypeReference so RecommendationsInteractorProvider can build an ApiClientService
 * token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService

import org.kodein.type.TypeReference

internal class RecommendationsApiClientServiceRef : TypeReference<ApiClientService>()
