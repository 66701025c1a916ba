/*
 * Picks, for a buyable item, the cheapest promotion price whose id appears in the customer
 * promotions held by the caching repository, and returns it only when it is below the regular
 * price. The promo-code calls fetch code-specific prices from the prices service and run the same
 * selection. They then weigh the result against the best promotion the caller already holds. The
 * repository's cache is shared by every lookup, and clearPromotionsCache empties it.
 */
package co.dalmelor.ott.service.promotion

import co.dalmelor.ott.repository.promotion.PromotionsCachingRepository
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.prices.PricesService
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

internal class PromotionServiceImpl(
    private val pricesService: PricesService,
    private val promotionsCachingRepository: PromotionsCachingRepository,
) : PromotionService {

    /**
     * Yields null when the buyable has no price or no promotions map; otherwise the answer comes
     * from findBestPromotion.
     */
    override suspend fun getBestPromotion(buyable: Buyable): Promotion? {
        buyable.price?.let { price ->
            buyable.promotions?.let { promotions ->
                return findBestPromotion(price, promotions)
            }
        }
        return null
    }

    // Cheapest offered promotion whose id is among the cached ones, only if it beats the regular price.
    private suspend fun findBestPromotion(
        regularPrice: Int,
        promotions: Map<String, Int>
    ): Promotion? {
        // A failed or null repository result means no promotion at all.
        val customerPromotions =
            promotionsCachingRepository.getPromotions().getOrNull() ?: return null
        val applicablePromotions = promotions.filter {
            // Map keys are parsed with toInt, so a non-numeric key throws NumberFormatException
            // instead of being skipped.
            customerPromotions.contains(it.key.toInt())
        }.minByOrNull { it.value }?.toPromotion()
            ?: return null

        // With a regular price of 1000, a cheapest match at 800 is returned, but a match at 1000
        // gives null because the comparison is strict.
        return applicablePromotions.takeIf {
            it.promotionPrice < regularPrice
        }
    }

    override suspend fun usePromotionCode(
        code: String,
        productUuid: String,
        paymentType: PaymentType,
        bestPromotion: Promotion?
    ): Promotion? = pricesService
        .getBestPromotionPrices(
            code = code,
            productUuid = productUuid,
            paymentType = paymentType,
        )
        .let { bestPromotionPrices ->
            val price = bestPromotionPrices?.price
            val promotions = bestPromotionPrices?.promotions

            if (price == null || promotions == null) {
                return@let null
            }

            val newPromotion = findBestPromotion(price, promotions)

            // With no earlier best promotion, any new promotion cheaper than the code price wins
            // outright.
            if (newPromotion != null && bestPromotion == null && newPromotion.promotionPrice < price) {
                return@let newPromotion
            }

            when {
                // When both exist, the lower price wins and a tie keeps the earlier one. For
                // example, new 700 against held 700 returns the held promotion. If the new one is
                // null, the result is null even when a held promotion exists.
                newPromotion?.promotionPrice != null && bestPromotion?.promotionPrice != null -> {
                    when {
                        newPromotion.promotionPrice < bestPromotion.promotionPrice -> newPromotion
                        newPromotion.promotionPrice >= bestPromotion.promotionPrice -> bestPromotion
                        else -> null
                    }
                }
                else -> null
            }
        }

    /**
     * Applies the same choice as usePromotionCode to prices already fetched, treating a null
     * buyable like missing data.
     */
    private suspend fun calculateBestPromotion(
        prices: Buyable?,
        bestPromotion: Promotion?,
    ): Promotion? {
        val price = prices?.price
        val promotions = prices?.promotions

        if (price == null || promotions == null) {
            return null
        }

        val newPromotion = findBestPromotion(price, promotions)

        if (newPromotion != null && bestPromotion == null && newPromotion.promotionPrice < price) {
            return newPromotion
        }

        return when {
            newPromotion?.promotionPrice != null && bestPromotion?.promotionPrice != null -> {
                when {
                    newPromotion.promotionPrice < bestPromotion.promotionPrice -> newPromotion
                    newPromotion.promotionPrice >= bestPromotion.promotionPrice -> bestPromotion
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Fetches the code's prices for this product and payment type, then hands them to
     * calculateBestPromotion.
     */
    override suspend fun usePromotionCodeForMultiplePaymentMethods(
        code: String,
        productUuid: String,
        paymentType: PaymentType,
        bestPromotion: Promotion?
    ): Promotion? = pricesService
        .getBestPromotionPrices(
            code = code,
            productUuid = productUuid,
            paymentType = paymentType,
        ).let { prices ->
            return@let calculateBestPromotion(prices, bestPromotion)
        }

    /**
     * Drops the promotions cached by the repository.
     */
    override fun clearPromotionsCache() {
        promotionsCachingRepository.clearCachedPromotions()
    }

}
