/*
 * Describes a range-list cell that shows a title, switches between selected and unselected looks,
 * binds a typed tap to one DateTile and provides strings from string keys.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.list

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

interface DateCellView : StringFromStringKeyProvider {
    fun setTitleText(title: String)

    fun setSelectedState()

    fun setUnselectedState()

    fun <Tile : DateTile> setOnTapAction(action: OnDateCellViewTapAction<Tile>, item: Tile)
}
