/*
 * Kodein TypeReference capturing PromotionsCachingRepository, so the type is readable at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.promotion.PromotionsCachingRepository
import org.kodein.type.TypeReference

internal class PromotionsCachingRepositoryBindTypeReference :
    TypeReference<PromotionsCachingRepository>()
