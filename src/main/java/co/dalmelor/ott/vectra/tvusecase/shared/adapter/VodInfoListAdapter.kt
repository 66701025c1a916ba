/*
 * Binds VodInfoTile items into info cells within the shared expandable list base. Each cell
 * forwards long presses with its tile. Focus changes go through a wrapper that carries the tile
 * and this adapter. Subtitle and description are read from the tile's metadata instead of the
 * plain tile fields.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.VodInfoCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnVodFocusChangeActionWithTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseVodExpandableListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

class VodInfoListAdapter(
    onVodTapAction: OnVodTapAction,
    private val onVodLongPressAction: OnVodLongPressAction,
    private val onVodInfoFocusChangeAction: OnVodInfoFocusChangeAction,
    promotionPricesProvider: ((Buyable, (Promotion?) -> Unit) -> Unit)?
) : BaseVodExpandableListAdapter<VodInfoTile, VodInfoCellView>(
    onVodTapAction = onVodTapAction,
    promotionProvider = promotionPricesProvider,
) {
    override fun bindView(view: VodInfoCellView, item: VodInfoTile) {
        super.bindView(view, item)
        view.setOnLongPressAction { onVodLongPressAction.onLongPress(item) }
        // The wrapper is built with the item and this adapter, so the focus handler receives both
        // alongside the raw focus change.
        view.setOnFocusChangeAction(
            OnVodFocusChangeActionWithTile(
                onVodInfoFocusChangeAction,
                item,
                this
            )
        )
    }

    override fun getSubtitle(item: VodTile): String {
        // Items that are not VodInfoTile, or that have no metadata, get an empty subtitle.
        // Otherwise genres [Comedy], country null and year 1999 join to "Comedy ‧ 1999".
        val metadata = (item as? VodInfoTile)?.metadata ?: return ""
        return listOfNotNull(
            metadata.genres.firstOrNull()?.name,
            metadata.country,
            metadata.year?.toString()
        ).joinToString(" ‧ ")
    }

    override fun getDescription(item: VodTile): String {
        // A failed cast, missing metadata or a null description all fall back to an empty string.
        return (item as? VodInfoTile)?.metadata?.description.orEmpty()
    }
}
