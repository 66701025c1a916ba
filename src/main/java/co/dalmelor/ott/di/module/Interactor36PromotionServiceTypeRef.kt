/*
 * Captures PromotionService as a Kodein type token through its superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.promotion.PromotionService
import org.kodein.type.TypeReference

internal class Interactor36PromotionServiceTypeRef : TypeReference<PromotionService>()
