/*
 * Binds selectable programme tiles to cell views in a list that can enter a selecting or delete
 * mode. The shared DeleteModeAdapter binding runs first. Then the nested programme tile supplies
 * the title, subtitle and progress, and the tap action for deletable cells is handed to the view.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeAdapter
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableProgrammeCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile

class SelectableProgrammeListAdapter(
    selectingModeProvider : SelectingModeProvider,
    selectableChannelTapAction : OnTapAction<SelectableProgrammeTile>
) : DeleteModeAdapter<SelectableProgrammeTile, SelectableProgrammeCellView>(
    selectingModeProvider,
    selectableChannelTapAction
) {
    override fun bindView(view: SelectableProgrammeCellView, item: SelectableProgrammeTile) {
        super.bindView(view, item)
        view.setTitleText(item.programmeTile.title)
        view.setSubtitleText(item.programmeTile.subtitle)
        // Progress goes to the view unchanged, with no clamping or scaling in this adapter.
        view.setProgress(item.programmeTile.progress)
    }

    override fun setOnDeletableCellTapAction(
        action: OnTapAction<SelectableProgrammeTile>,
        item: SelectableProgrammeTile,
        view: SelectableProgrammeCellView
    ) {
        // The item passed here is the selectable wrapper, so the tap callback receives the
        // SelectableProgrammeTile.
        view.setOnDeletableCellTapAction(action, item)
    }
}
