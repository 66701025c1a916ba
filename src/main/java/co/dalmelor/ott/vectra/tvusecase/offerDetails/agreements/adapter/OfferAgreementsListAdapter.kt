/*
 * Binds agreement tiles to rows: each row gets the tile's name, and tapping the row passes that
 * same tile to the tap action given at construction.
 */
package co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction

class OfferAgreementsListAdapter(
    private val onAgreementTapAction: OnTapAction<AgreementTile>
) : ListAdapterImpl<AgreementTile, AgreementCellView>() {

    override fun bindView(view: AgreementCellView, item: AgreementTile) {
        view.setName(item.name)
        view.setOnTapAction { onAgreementTapAction.onTap(item) }
    }
}
