package co.dalmelor.ott.vectra.tvusecase.productDetails.cell

import co.dalmelor.ott.vectra.tvusecase.productDetails.model.ProductDetailsButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

/**
 * Tap callback fixed to ProductDetailsButtonTile; the presenter acts on the button type.
 */
interface OnProductDetailsButtonTapAction : OnTapAction<ProductDetailsButtonTile>
