/*
 * Builds a TvEpisodeListAdapter from one bundled argument, passing its m1, m2 and m3 to the
 * constructor in that order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpisodeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeTapAction
import org.kodein.di.bindings.BindingDI

/**
 * The third value's type is a function of a Buyable and an onSuccess callback receiving a
 * Promotion.
 */
internal val TvEpisodeListAdapterFactory = { _: BindingDI<Any>, arg: M3<EpisodeTapAction, OnEpisodeLongPressAction, (buyable: Buyable, onSuccess: (promotion: Promotion) -> Unit) -> Unit> ->

    TvEpisodeListAdapter(arg.m1, arg.m2, arg.m3)
}
