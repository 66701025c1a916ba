/*
 * Describes a favourite VOD cell in delete mode whose tap is bound with its SelectableVodTile and
 * whose background image address may be null.
 */
package co.dalmelor.ott.vectra.usecase.favourites.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile

interface SelectableVodCellView : DeleteModeCellView {
    fun setOnDeletableCellTapAction(action: OnTapAction<SelectableVodTile>, item: SelectableVodTile)

    fun setBackgroundImageUrl(backgroundImageUrl: String?)
}
