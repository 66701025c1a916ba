package co.dalmelor.ott.vectra.tvusecase.productInfo.cell

import co.dalmelor.ott.vectra.tvusecase.productInfo.model.ProductInfoPersonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

/**
 * Tap callback fixed to ProductInfoPersonTile; only person tiles are tappable.
 */
interface OnProductInfoPersonTapAction : OnTapAction<ProductInfoPersonTile>
