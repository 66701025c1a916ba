/*
 * Programme list adapter for TV cells with an image. The base binding and the tap action come from
 * BaseProgrammeListAdapter. This class adds preview blocking, a long press, a call to
 * manageVisibilityMetadataWhenLaunchingItem and a watching label.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.cell.handleLabelVisibility
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

class TvProgrammeListAdapter(
    onProgrammeTapAction: OnProgrammeTapAction,
    private val onProgrammeLongPressAction: OnProgrammeLongPressAction
) : BaseProgrammeListAdapter<TvProgrammeWithImageCellView>(onProgrammeTapAction),
    ProductMetadataVisibilityAdapter {

    override fun bindView(view: TvProgrammeWithImageCellView, item: ProgrammeTile) {
        // This runs first, so each later call here can override what the base binding set on the
        // cell.
        super.bindView(view, item)
        view.handlePreviewVisibility(item.isPreviewBlocked, item.isAdult)
        view.setOnLongPressAction { onProgrammeLongPressAction.onLongPress(item) }
        view.manageVisibilityMetadataWhenLaunchingItem(item)
        view.handleLabelVisibility(item.isWatchedNow)
        // The label text is set for every item, and whether it shows depends on isWatchedNow
        // through handleLabelVisibility above.
        view.setLabelText(view.getString(StringKey.ITEM_PROGRAMME_WITH_IMAGE_WATCHING_LABEL))
    }

}
