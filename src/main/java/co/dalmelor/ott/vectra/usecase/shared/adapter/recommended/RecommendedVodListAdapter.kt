/*
 * Adds no behaviour: it reuses VodListAdapter unchanged, passing on the tap action for recommended
 * VOD tiles.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.recommended

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.shared.adapter.VodListAdapter
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

class RecommendedVodListAdapter(onVodTapAction: OnTapAction<VodTile>) : VodListAdapter(onVodTapAction)
