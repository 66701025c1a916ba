/*
 * Suspending step that asks the presenter to recalculate the price of the tile for the given
 * voucher code.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile

class VoucherTapPriceRecalculation(private val presenter: BasePaymentPresenter<*, *>, private val voucher: String, private val tile: PaymentTile) {

    suspend fun execute() {
        presenter.recalculatePrice(voucher, tile)
    }
}
