/*
 * Binds an offer focus action to one offer tile. onFocusChange passes the tile and the flag, with
 * no adapter. Because this is a plain class, equality is by identity.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.focus

import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnFocusChangeAction

class OnPacketFocusChangeActionWithTile(
    private val onOfferFocusChangeAction: OnFocusChangeAction<OfferTile>,
    private val offerTile: OfferTile

) {
    fun onFocusChange(gainFocus: Boolean) {
        onOfferFocusChangeAction.onFocusChange(offerTile, gainFocus)
    }

}
