/*
 * Kodein factory function that builds a new ExternalPaymentAgreementsListAdapter on every call,
 * wired to the selection action given as the factory argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.adapter.ExternalPaymentAgreementsListAdapter
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.OnExternalPaymentAgreementSelectedAction
import org.kodein.di.bindings.BindingDI

object ExternalPaymentAgreementsListAdapterFactory :
    (BindingDI<*>, OnExternalPaymentAgreementSelectedAction) -> ExternalPaymentAgreementsListAdapter {

    /**
     * The selection action is handed unchanged to the adapter constructor, so each adapter is tied
     * to its caller's action.
     */
    override fun invoke(
        di: BindingDI<*>,
        onItemSelectedAction: OnExternalPaymentAgreementSelectedAction
    ) =
        ExternalPaymentAgreementsListAdapter(onItemSelectedAction)
}
