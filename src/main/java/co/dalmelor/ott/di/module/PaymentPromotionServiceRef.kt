/*
 * Subclasses TypeReference so PaymentInteractorProvider can build a PromotionService token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.promotion.PromotionService

import org.kodein.type.TypeReference

internal class PaymentPromotionServiceRef : TypeReference<PromotionService>()
