/*
 * Binds a VOD-info focus action to one VOD tile and its list adapter. onFocusChange forwards the
 * tile, the flag and the adapter. Equality compares all three fields.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.focus

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile

data class OnVodFocusChangeActionWithTile(
    private val onVodFocusChangeAction: OnVodInfoFocusChangeAction,
    private val vodInfoTile: VodInfoTile,
    private val adapter: ListAdapter<VodInfoTile, *>) {

    fun onFocusChange(gainFocus: Boolean) {
        onVodFocusChangeAction.onFocusChange(vodInfoTile, gainFocus, adapter)
    }

}
