/*
 * Describes a favourite programme cell in delete mode that shows a title, a subtitle and a Double
 * progress. Its delete-mode tap is bound together with its SelectableProgrammeTile.
 */
package co.dalmelor.ott.vectra.usecase.favourites.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile

interface SelectableProgrammeCellView : DeleteModeCellView {
    fun setTitleText(title: String)

    fun setSubtitleText(subtitle: String)

    fun setProgress(progress: Double)

    fun setOnDeletableCellTapAction(action: OnTapAction<SelectableProgrammeTile>, item: SelectableProgrammeTile)
}
