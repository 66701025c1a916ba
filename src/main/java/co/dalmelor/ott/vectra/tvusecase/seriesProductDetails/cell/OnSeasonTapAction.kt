package co.dalmelor.ott.vectra.tvusecase.seriesProductDetails.cell

import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

/**
 * Tap callback fixed to SeasonTile, for the season row of the series product details.
 */
interface OnSeasonTapAction : OnTapAction<SeasonTile>
