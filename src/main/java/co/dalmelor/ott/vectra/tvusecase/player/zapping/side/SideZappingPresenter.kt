/*
 * Runs a side list of programme tiles for zapping between channels over the player, on top of
 * BaseZappingPresenter. The adapter comes from the DI container and is given tap and focus
 * callbacks built here. Once the view attaches, the view gets the adapter and channels are
 * downloaded. setupAdapter, the base hook override, fills the adapter and then scrolls to and
 * focuses the row of the channel being watched. Tapping another channel's tile hands it to the
 * view's tap action and closes the dialog, while focus changes toggle a row's focus and its
 * watching frame.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping.side

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.player.zapping.BaseZappingPresenter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.OnProgrammeZappingFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerSideZappingCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.di.instance

internal class SideZappingPresenter : BaseZappingPresenter<SideZappingView>() {

    companion object {
        private const val SHOW_CENTER_ZAPPING_LIST = true
    }

    /**
     * Lazily resolved under a DI tag, with the tap and focus callbacks passed together as the M2
     * argument; every position lookup below reads this instance's items.
     */
    private val channelsAdapter: ListAdapter<ProgrammeTile, TvPlayerSideZappingCellView> by DiProvider.di.instance(
        "TV_PLAYER_SIDE_ZAPPING_ADAPTER",
        arg = M2(
            createOnProgrammeTapAction(),
            createOnProgrammeFocusChangeAction()
        )
    )

    private fun createOnProgrammeTapAction() = object : OnProgrammeTapAction {
        override fun onTap(tile: ProgrammeTile) {
            view?.let {
                // A tap on the tile of the channel already playing does nothing; any other tile is
                // passed on with true and the dialog closes.
                if (it.channelUuid != tile.channelUuid) {
                    it.tapAction?.invoke(tile, true)
                    it.closeDialog()
                }
            }

        }
    }

    private fun createOnProgrammeFocusChangeAction() =
        object : OnProgrammeZappingFocusChangeAction {
            override fun onFocusChange(tile: ProgrammeTile, hasFocus: Boolean) {
                handleOnFocusChangeAction(tile, hasFocus)
            }
        }

    private fun handleOnFocusChangeAction(programmeTile: ProgrammeTile, hasFocus: Boolean) {
        val itemPosition = getPositionOfTile(programmeTile)
        // Tiles not present in the adapter are ignored.
        itemPosition?.let {position->
            view?.apply {
                // A focused row never shows the watching frame; an unfocused row shows it only
                // when its programme is watched now, so leaving the current channel's row marks it
                // again.
                when {
                    hasFocus -> {
                        focusItem(position)
                        hideCurrentWatchingFrame(position)
                    }
                    !hasFocus && programmeTile.isWatchedNow -> {
                        unfocusItem(position)
                        showCurrentWatchingFrame(position)
                    }
                    !hasFocus -> {
                        unfocusItem(position)
                        hideCurrentWatchingFrame(position)
                    }
                }
            }
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.apply {
            setChannelsAdapter(channelsAdapter)
        }
        downloadChannels()
    }

    /**
     * The watching row is computed only after the items are replaced, because it reads the
     * adapter's new item list.
     */
    override fun setupAdapter(programmeTilesList: List<ProgrammeTile>) {
        channelsAdapter.replaceItems(programmeTilesList)
        channelsAdapter.notifyItemsChanged()
        val currentWatchingItemOrDefault = getCurrentWatchingItemOrDefault()
        view?.apply {
            scrollToPositionWithFocusRequest(currentWatchingItemOrDefault)
            requestFocusWithDelay(currentWatchingItemOrDefault)
        }
    }

    /**
     * Gives the index of the first tile whose channel matches the view's, -1 when none matches,
     * and 0 when the view or its UUID is null; e.g. a match on the third tile gives 2.
     */
    override fun getCurrentWatchingItemOrDefault(): Int {
        return view?.channelUuid?.let { currentWatchingUuid ->
            channelsAdapter.items.forEachIndexed { index, channel ->
                if (channel.channelUuid == currentWatchingUuid) {
                    return index
                }
            }
            -1
        } ?: 0
    }

    /**
     * Matches by equals through indexOf, and turns -1 into null so callers skip unknown tiles.
     */
    private fun getPositionOfTile(channel: ProgrammeTile): Int? =
        channelsAdapter.items.indexOf(channel).takeIf { it != -1 }
}
