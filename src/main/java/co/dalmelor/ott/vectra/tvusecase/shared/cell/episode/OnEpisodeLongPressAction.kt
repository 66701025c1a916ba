package co.dalmelor.ott.vectra.tvusecase.shared.cell.episode

import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile

/**
 * Long-press callback fixed to EpisodeTile, for episode cells.
 */
interface OnEpisodeLongPressAction : OnLongPressAction<EpisodeTile>
