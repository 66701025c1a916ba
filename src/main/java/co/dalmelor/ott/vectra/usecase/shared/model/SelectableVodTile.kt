/*
 * Wraps a VodTile so it can be marked selected, reusing the tile's uuid by default.
 */
package co.dalmelor.ott.vectra.usecase.shared.model

import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

data class SelectableVodTile(
	val vodTile: VodTile,
	override var isSelected: Boolean = false,
	override val uuid: String = vodTile.uuid) : SelectableWithUuid {

	internal companion object {

		/**
		 * Builds the tile from the vod; selection starts false.
		 */
		internal fun from(vod: Vod): SelectableVodTile = SelectableVodTile(vodTile = VodTile.from(vod))
	}
}
