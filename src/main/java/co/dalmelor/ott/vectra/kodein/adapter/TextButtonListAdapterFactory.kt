/*
 * Creates a TextButtonListAdapter for the given TextButtonTile tap action on every call, without
 * drawing anything from the binding context.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TextButtonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.TextButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.di.bindings.BindingDI

internal val TextButtonListAdapterFactory = {_: BindingDI<Any>, onTapAction: OnTapAction<TextButtonTile> ->
    TextButtonListAdapter(onTapAction)
}
