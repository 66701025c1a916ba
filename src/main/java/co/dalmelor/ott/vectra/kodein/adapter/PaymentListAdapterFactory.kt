/*
 * Turns a voucher-button tap action and a price-button tap action into a new PaymentListAdapter
 * for the Kodein container.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.payment.list.OnPriceBtnTapAction
import co.dalmelor.ott.vectra.usecase.payment.list.OnVoucherBtnTapAction
import co.dalmelor.ott.vectra.usecase.payment.list.PaymentListAdapter
import org.kodein.di.bindings.BindingDI

internal object PaymentListAdapterFactory :
    (BindingDI<*>, M2<OnVoucherBtnTapAction, OnPriceBtnTapAction>) -> PaymentListAdapter {

    override fun invoke(
        factory: BindingDI<*>,
        arg: M2<OnVoucherBtnTapAction, OnPriceBtnTapAction>
    ): PaymentListAdapter {
        // Both actions are forwarded in m1, m2 order; keep that order in step with the adapter's
        // constructor when either side changes.
        return PaymentListAdapter(arg.m1, arg.m2)
    }
}
