/*
 * Fixes OnTapAction to EpisodeTile, the tap type for episode rows of a season.
 */
package co.dalmelor.ott.vectra.usecase.seriesDetails.season.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile

interface EpisodeTapAction : OnTapAction<EpisodeTile>
