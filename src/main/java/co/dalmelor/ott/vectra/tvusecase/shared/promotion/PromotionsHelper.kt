package co.dalmelor.ott.vectra.tvusecase.shared.promotion

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.interactor.shared.PromotionsProvider
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface PromotionsHelper : CoroutineScope, LibConfigProject {

    val interactor: PromotionsProvider

    val promotion: (Buyable, (Promotion?) -> Unit) -> Unit
        get() = promotionProvider

    // Looks up the best promotion for the buyable in this scope and hands it to the callback
    private val promotionProvider: (Buyable, (Promotion?) -> Unit) -> Unit
        get() = { buyable, promotionProvider ->
            launch {
                // The callback runs in a coroutine launched in this scope, so it can fire after
                // the caller returns. It gets null when there is no promotion.
                promotionProvider(interactor.getBestPromotion(buyable))
            }
        }
}
