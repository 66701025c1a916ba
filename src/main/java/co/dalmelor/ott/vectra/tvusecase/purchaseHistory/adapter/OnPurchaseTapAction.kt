package co.dalmelor.ott.vectra.tvusecase.purchaseHistory.adapter

import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

/**
 * Tap callback fixed to PurchaseTile, for purchase history cells.
 */
interface OnPurchaseTapAction : OnTapAction<PurchaseTile>
