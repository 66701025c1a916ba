/*
 * Programme list adapter for cells with images, built on the binding of BaseProgrammeListAdapter.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

open class ProgrammeListAdapter(onProgrammeTapAction: OnTapAction<ProgrammeTile>) :
    BaseProgrammeListAdapter<ProgrammeWithImageCellView>(onProgrammeTapAction) {

    override fun bindView(view: ProgrammeWithImageCellView, item: ProgrammeTile) {
        super.bindView(view, item)
        // Runs after the base binding; only isPreviewBlocked comes from the tile, since isAdult is
        // fixed to false for every programme cell.
        view.handlePreviewVisibility(
            isPreviewBlocked = item.isPreviewBlocked,
            isAdult = false,
        )
    }
}
