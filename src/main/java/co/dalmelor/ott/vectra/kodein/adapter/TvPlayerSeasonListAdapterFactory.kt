/*
 * Creates a TvPlayerSeasonListAdapter from a two-value bundle whose type lists a SeasonTile
 * item-selected action and a season long-press action; m1 and m2 go to the constructor in that
 * order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerSeasonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.season.OnSeasonLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import org.kodein.di.bindings.BindingDI

internal val TvPlayerSeasonListAdapterFactory = { _: BindingDI<Any>, arg: M2<OnItemSelectedAction<SeasonTile>, OnSeasonLongPressAction> ->

    TvPlayerSeasonListAdapter(arg.m1, arg.m2)
}
