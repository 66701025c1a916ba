/*
 * Binds programme tiles to EPG cells, picks which widgets show by whether a programme is past,
 * ongoing or future, and wires tap callbacks to each item. Per-channel refreshes go through the
 * injected ProgrammeListUpdater. Callers check canUpdate, wrap their work in startUpdating and
 * stopUpdating, swap tiles with update, and then call notifyAboutUpdatesIfAllUpdatesFinished. The
 * list is notified only once no channel is still updating.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.list

import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.epg.base.list.EpgCellView
import co.dalmelor.ott.vectra.usecase.shared.model.BaseProgrammeTile

abstract class EpgListAdapter<TileType: BaseProgrammeTile, CellType: EpgCellView<TileType>>(
    private val programmeListUpdater: ProgrammeListUpdater,
    private val onProgrammeTapAction: OnTapAction<TileType>,
    private val onMoreOptionsTapAction: OnTapAction<TileType>
) : ListAdapterImpl<TileType, CellType>(), EpgListBinder<TileType, CellType> {

    override fun bindView(view: CellType, item: TileType) {
        view.setTitleText(item.title)
        view.setSubtitleText(item.subtitle)
        // Each state toggles the more-options button and the progress bar. setProgress below runs
        // in every case, but the bar is visible only for ongoing items.
        when (item.locationInTime) {
            ProgrammeLocationInTime.PAST -> setPastViewWidgets(view)
            ProgrammeLocationInTime.ONGOING -> setOngoingViewWidgets(view)
            ProgrammeLocationInTime.FUTURE -> setFutureViewWidgets(view)
        }
        view.setProgress(item.progress)
        if (item.catchupAvailable) view.showReplay() else view.hideReplay()
        // The closures capture this item, so a reused cell reports the tile from its latest bind.
        view.setOnTapAction { onProgrammeTapAction.onTap(item) }
        view.setOnMoreOptionsTapAction { onMoreOptionsTapAction.onTap(item) }
    }

    override fun setFutureViewWidgets(view: CellType) {
        view.showMoreOptionsButton()
        view.hideProgress()
        view.setFuture()
    }

    override fun setOngoingViewWidgets(view: CellType) {
        view.showMoreOptionsButton()
        view.showProgress()
        view.setOngoing()
    }

    override fun setPastViewWidgets(view: CellType) {
        view.hideMoreOptionsButton()
        view.hideProgress()
        view.setPast()
    }

    fun canUpdate(channelUuid: String): Boolean = programmeListUpdater.canUpdate(channelUuid)
    fun startUpdating(channelUuid: String) = programmeListUpdater.startUpdating(channelUuid)
    fun stopUpdating(channelUuid: String) = programmeListUpdater.stopUpdating(channelUuid)
    /**
     * Returns the channel's past tile with the latest start. For example, since values 1 PAST, 2
     * PAST and 3 ONGOING return the tile at 2. Returns null if the channel has no past tile.
     */
    fun getPastItem(channelUuid: String): TileType? = items
        .filter { it.channelUuid == channelUuid }
        .sortedBy { it.since }
        .lastOrNull { it.locationInTime == ProgrammeLocationInTime.PAST }

    fun update(oldTile: TileType, newTile: TileType) {
        // An old tile that is no longer in the list is ignored without error.
        val itemPosition = getItemPosition(oldTile) ?: return
        replaceItem(newTile, itemPosition)
    }

    fun notifyAboutUpdatesIfAllUpdatesFinished() {
        if (programmeListUpdater.canNotifyAboutUpdatedProgrammes()) {
            notifyItemsChanged()
        }
    }
}
