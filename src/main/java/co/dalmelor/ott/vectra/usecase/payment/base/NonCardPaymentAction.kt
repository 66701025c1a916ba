package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile

suspend fun BasePaymentPresenter<*, *>.nonCardPaymentAction(
    tile: PaymentTile
) {
    // Registers both listeners in one call: one built from the presenter alone, one also tied to
    // this tile.
    onStartListening(
        nonCardPaymentStartListening(this),
        nonCardPaymentTileListening(this, tile)
    )
}
