/*
 * Binds programme tiles for a TV EPG row, where each tile's type makes it either a normal
 * programme or a load-more-days entry. After the base binding, setupItem picks the branch. Preview
 * blocking for blocked or adult items and the launch-time metadata visibility from
 * ProductMetadataVisibilityAdapter are then applied to both kinds of tile.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.service.programme.model.ProgrammeType
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.tvusecase.shared.cell.handleCatchupAvailability
import co.dalmelor.ott.vectra.tvusecase.shared.cell.handleLabelVisibility
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageEpgCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

class TvEpgProgrammesListAdapter(
    onProgrammeTapAction: OnProgrammeTapAction,
    private val onProgrammeLongPressAction: OnProgrammeLongPressAction
) : BaseProgrammeListAdapter<TvProgrammeWithImageEpgCellView>(onProgrammeTapAction), ProductMetadataVisibilityAdapter {

    override fun bindView(view: TvProgrammeWithImageEpgCellView, item: ProgrammeTile) {
        super.bindView(view, item)
        setupItem(view, item)
        view.handlePreviewVisibility(item.isPreviewBlocked, item.isAdult)
        view.manageVisibilityMetadataWhenLaunchingItem(item)
    }

    /**
     * Any type other than NORMAL, including null, is handled as a load-more-days tile, and its
     * title is used as the load-more date text.
     */
    private fun setupItem(view: TvProgrammeWithImageEpgCellView, item: ProgrammeTile) {
        if (isItemTypeNormal(item.type))
            setupNormalTile(view, item)
        else
            setupLoadMoreDaysTile(view, item.title)
    }

    /**
     * Shows the metadata and hides the load-more view, which reverses the load-more branch when a
     * cell is reused for a normal programme.
     */
    private fun setupNormalTile(view: TvProgrammeWithImageEpgCellView, item: ProgrammeTile) {
        view.setOnLongPressAction { onProgrammeLongPressAction.onLongPress(item) }
        view.hideLoadMoreView()
        view.showMetadata()
        view.handleCatchupAvailability(item.isChannelAvailable, item.canPlayCatchup())
        // Example: an available channel with an ONGOING programme and a null or empty deep link
        // shows the label. The same programme with a non-empty deep link, or on an unavailable
        // channel, does not.
        view.handleLabelVisibility(showLiveLabel(item.isChannelAvailable, item.locationInTime, item.deepLink))
        view.setLabelText(view.getString(StringKey.ITEM_PROGRAMME_WITH_IMAGE_LIVE_LABEL))
    }

    /**
     * Hides the metadata and the catch-up view so that a cell reused from a normal programme shows
     * only the load-more content.
     */
    private fun setupLoadMoreDaysTile(view: TvProgrammeWithImageEpgCellView, itemTitle: String) {
        view.showLoadMoreView()
        view.loadMoreForDateText = itemTitle
        view.hideMetadata()
        view.hideCatchupAvailableView()
    }

    private fun isItemTypeNormal(itemType: ProgrammeType?) = itemType == ProgrammeType.NORMAL

    private fun showLiveLabel(
        isAvailable: Boolean,
        programmeLocationInTime: ProgrammeLocationInTime,
        deepLink: String?
    ): Boolean = isAvailable && programmeLocationInTime == ProgrammeLocationInTime.ONGOING && deepLink.isNullOrEmpty()
}
