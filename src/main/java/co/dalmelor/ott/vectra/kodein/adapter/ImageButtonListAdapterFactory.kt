/*
 * Turns an ImageButtonTile tap action into a new ImageButtonListAdapter; the binding context is
 * unused, so the action is the adapter's only input.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ImageButtonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.model.imageButton.ImageButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.di.bindings.BindingDI

internal val ImageButtonListAdapterFactory = { _: BindingDI<Any>, onTapAction: OnTapAction<ImageButtonTile> ->
    ImageButtonListAdapter(onTapAction)
}
