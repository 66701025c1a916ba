/*
 * Holds PromotionCachingRepositoryImpl as the generic argument of Kodein's TypeReference, so it
 * can be read at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.promotion.PromotionCachingRepositoryImpl
import org.kodein.type.TypeReference

internal class PromotionCachingRepositoryImplTypeReference : TypeReference<PromotionCachingRepositoryImpl>()
