/*
 * Callback for a voucher entered on a tile. It launches the price recalculation in the presenter's
 * scope, so invoke does not suspend.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile
import kotlinx.coroutines.launch

class VoucherTapHandler(private val presenter: BasePaymentPresenter<*, *>, private val tile: PaymentTile) : Function1<String, Unit> {

    override fun invoke(voucher: String) {
        presenter.launch {
            VoucherTapPriceRecalculation(presenter, voucher, tile).execute()
        }
    }
}
