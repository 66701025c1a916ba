package co.dalmelor.ott.vectra.tvusecase.shared.cell.season

import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction

/**
 * Long-press callback fixed to SeasonTile, for season cells in the player.
 */
interface OnSeasonLongPressAction : OnLongPressAction<SeasonTile>
