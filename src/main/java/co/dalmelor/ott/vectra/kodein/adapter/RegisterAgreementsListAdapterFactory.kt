/*
 * Kodein factory function: each call returns a new RegisterAgreementsListAdapter built around the
 * OnRegisterAgreementSelectedAction passed as the factory argument, so each adapter uses its
 * caller's action.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.register.OnRegisterAgreementSelectedAction
import co.dalmelor.ott.vectra.usecase.register.agreements.RegisterAgreementsListAdapter
import org.kodein.di.bindings.BindingDI

object RegisterAgreementsListAdapterFactory :
    (BindingDI<*>, OnRegisterAgreementSelectedAction) -> RegisterAgreementsListAdapter {

    override fun invoke(di: BindingDI<*>, onItemSelectedAction: OnRegisterAgreementSelectedAction) =
        RegisterAgreementsListAdapter(onItemSelectedAction)
}
