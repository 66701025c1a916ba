/*
 * Creates a TvPlayerEpisodeListAdapter per call, forwarding the bundled argument's m1, m2 and m3
 * to its constructor in order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerEpisodeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import org.kodein.di.bindings.BindingDI

/**
 * Here the first value is an EpisodeTile item-selected action rather than a tap action; the third
 * takes a Buyable and a Promotion callback.
 */
internal val TvPlayerEpisodeListAdapterFactory = { _: BindingDI<Any>, arg: M3<OnItemSelectedAction<EpisodeTile>, OnEpisodeLongPressAction, (buyable: Buyable, onSuccess: (promotion: Promotion) -> Unit) -> Unit> ->

    TvPlayerEpisodeListAdapter(arg.m1, arg.m2, arg.m3)
}
