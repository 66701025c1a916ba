/*
 * Builds a new ButtonListAdapter around the given ButtonTile tap action on each call, ignoring the
 * binding context.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ButtonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.di.bindings.BindingDI

internal val ButtonListAdapterFactory = { _: BindingDI<Any>, onTapAction: OnTapAction<ButtonTile> ->
    ButtonListAdapter(onTapAction)
}
