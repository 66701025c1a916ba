package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile

suspend fun BasePaymentPresenter<*, *>.nonCardPaymentAction(
    tile: PaymentTile
) {
    // Shows the PIN dialog, then pays for this tile with the PIN that comes back.
    onStartListening(
        PaymentPinDialogAction(this),
        NonCardPaymentResultHandler(this, tile)
    )
}
