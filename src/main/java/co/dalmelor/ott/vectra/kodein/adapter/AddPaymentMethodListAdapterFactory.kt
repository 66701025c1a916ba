/*
 * Kodein factory function: each call builds a new AddPaymentMethodListAdapter around the
 * OnAddPaymentTapAction passed in as the factory argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.AddPaymentMethodListAdapter
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.OnAddPaymentTapAction
import org.kodein.di.bindings.BindingDI

object AddPaymentMethodListAdapterFactory :
    (BindingDI<*>, OnAddPaymentTapAction) -> AddPaymentMethodListAdapter {

    override fun invoke(di: BindingDI<*>, onAddPaymentTapAction: OnAddPaymentTapAction) =
        AddPaymentMethodListAdapter(onAddPaymentTapAction)
}
