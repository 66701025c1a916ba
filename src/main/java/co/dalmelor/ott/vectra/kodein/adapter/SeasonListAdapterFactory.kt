/*
 * Wraps a SeasonTile tap action in a new SeasonListAdapter on each call; the binding context
 * parameter is ignored.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeasonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.di.bindings.BindingDI

internal val SeasonListAdapterFactory = { _: BindingDI<Any>, onTapAction: OnTapAction<SeasonTile> ->
    SeasonListAdapter(onTapAction)
}
