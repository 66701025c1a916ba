/*
 * Supplies a VodInfoTile focus handler whose callback does nothing with the tile, the focus flag
 * or the adapter.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

class BaseTvSectionsPresenterVodInfoFocusChangeAction : OnVodInfoFocusChangeAction {
    override fun onFocusChange(
        tile: VodInfoTile,
        hasFocus: Boolean,
        adapter: ListAdapter<VodInfoTile, *>
    ) {
    }
}
