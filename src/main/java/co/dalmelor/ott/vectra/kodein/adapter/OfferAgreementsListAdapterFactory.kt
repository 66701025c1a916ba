/*
 * Builds the list adapter for offer agreements and passes it the action to run when an agreement
 * tile is tapped. The action is typed on AgreementTile.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.AgreementTile
import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.OfferAgreementsListAdapter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.di.bindings.BindingDI

internal object OfferAgreementsListAdapterFactory {
    /**
     * Each call constructs a fresh adapter and hands it the tap action unchanged.
     */
    operator fun invoke(di: BindingDI<*>, onAgreementTapAction: OnTapAction<AgreementTile>): OfferAgreementsListAdapter =
        OfferAgreementsListAdapter(
            onAgreementTapAction
        )
}
