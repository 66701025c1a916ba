/*
 * Declares what a TV episode cell view must offer: the season-cell, expandable, availability,
 * price, string-key and watched-state capabilities, plus setters for its title, subtitle and
 * description.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.episode

import co.dalmelor.ott.vectra.tvusecase.shared.cell.ExpandableCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.season.TvSeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.util.PriceView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.VodAvailabilityDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.episode.EpisodeIsWatchedView

/**
 * Implementations must satisfy every inherited interface, so a member added to any of them reaches
 * this type too.
 */
interface TvEpisodeCellView :
    TvSeasonCellView,
    ExpandableCellView,
    VodAvailabilityDisplayingView,
    PriceView,
    StringFromStringKeyProvider,
    EpisodeIsWatchedView {
    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setDescription(description: String)
}
