/*
 * Builds the TV offers list adapter from three bundled values: a tap action and a focus-change
 * action, both typed on OfferTile, and a provider that looks up strings by key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.adapter.TvOffersListAdapter
import org.kodein.di.bindings.BindingDI

internal object TvOffersListAdapterFactory {
    /**
     * All three components go to the constructor in the order they are declared, and each call
     * creates a new adapter.
     */
    operator fun invoke(
        di: BindingDI<*>,
        arg: M3<OnTapAction<OfferTile>, OnFocusChangeAction<OfferTile>, StringFromStringKeyProvider>
    ): TvOffersListAdapter =
        TvOffersListAdapter(arg.m1, arg.m2, arg.m3)
}
