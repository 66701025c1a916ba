/*
 * Fills the view's channel list from the injected adapter and turns remote key presses into moving
 * a highlight through it: right or channel-up moves forward, left or channel-down moves back,
 * center tunes to the highlighted tile, and back closes the dialog. The highlight is kept only as
 * view.selectedChannelUuid and is looked up again in the adapter on every move. view.channelUuid
 * is the channel being watched. Each move unfocuses the old cell, focuses the new one and arms a
 * delayed auto-tap for the new tile.
 */
package co.dalmelor.ott.vectra.tvusecase.player.zapping.center

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.player.zapping.BaseZappingPresenter
import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.CommonKeyAction
import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.CommonKeyEvent
import co.dalmelor.ott.vectra.tvusecase.player.zapping.press.KeyPress
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerCenterZappingCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import org.kodein.di.instance

class CenterZappingPresenter : BaseZappingPresenter<CenterZappingView>() {

    /**
     * Resolved by tag and handed to the view in afterViewAttached, so the view displays the items
     * that setupAdapter puts here.
     */
    private val channelsAdapter: ListAdapter<ProgrammeTile, TvPlayerCenterZappingCellView>
            by DiProvider.di.instance(tag = "TV_PLAYER_CENTER_ZAPPING_ADAPTER")


    /**
     * The watched uuid is captured when the timer is armed, so the tap only fires if the tile
     * differs from that channel. Nothing is armed when no channel is watched.
     */
    private fun manageStartAutoTapWithDelayActions(tile: ProgrammeTile) {
        view?.let {
            val channelUuid = it.channelUuid ?: return
            it.startAutoTapWithDelay {
                it.stopAutoTapWithDelay()
                it.closeDialogWithDelay()
                if (channelUuid != tile.channelUuid)
                    it.tapAction?.invoke(tile, false)
            }
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()

        view?.setChannelsAdapter(channelsAdapter)
        downloadChannels()
        setupOnInterceptKeyPressAction()
    }

    override fun setupAdapter(programmeTilesList: List<ProgrammeTile>) {
        channelsAdapter.replaceItems(programmeTilesList)
        channelsAdapter.notifyItemsChanged()
        view?.let {
            // Opens on the watched channel. The index is -1 when that channel is not in the list,
            // and 0 when nothing is watched.
            it.scrollToPosition(getCurrentWatchingItemOrDefault())
            it.setupInitDismissDialogRunnable()
        }
    }

    private fun setupOnInterceptKeyPressAction() {
        view?.setInterceptKeyPressAction {
            if (isShowNextChannelDpadEvent(it)) {
                scrollToNext()
            } else if (isShowPreviousChannelDpadEvent(it)) {
                scrollToPrevious()
            } else if (isSelectDpadEvent(it)) {
                // Tunes only to a channel other than the watched one, and cancels the pending
                // auto-tap so it cannot tap again.
                getSelectedItem()?.let { tile ->
                    view?.let { view ->
                        if (view.channelUuid != tile.channelUuid) {
                            view.tapAction?.invoke(tile, false)
                            view.stopAutoTapWithDelay()
                            view.closeDialogWithDelayAfterTapAction()
                        }
                    }
                }
            } else if (it.event == CommonKeyEvent.BACK) {
                view?.closeDialog()
            }
        }
    }

    /**
     * For example, with items whose uuids are a, b, c and watched uuid b, the result is 1.
     */
    override fun getCurrentWatchingItemOrDefault(): Int {
        return view?.channelUuid?.let { activeChannelUuid ->
            channelsAdapter.items.mapIndexed { index, programmeTile ->
                Pair(index, programmeTile)
            }.find { pair ->
                pair.second.channelUuid == activeChannelUuid
            }?.first ?: -1
        } ?: 0
    }

    private fun scrollToNext() {
        // Does nothing when the highlighted uuid matches no item. Otherwise, with 5 items and the
        // highlight at 4, the target 5 is rejected, so there is no wraparound.
        getCurrentAdapterItemFocusPosition()?.also { pos ->
            val itemPos = pos + 1
            if (itemPos < channelsAdapter.items.size) {
                scroll(pos, itemPos)
            }
        }
    }

    private fun scrollToPrevious() {
        getCurrentAdapterItemFocusPosition()?.also { pos ->
            val itemPos = pos - 1
            // At position 0 the target -1 is rejected.
            if (itemPos >= 0) {
                scroll(pos, itemPos)
            }
        }
    }

    private fun scroll(oldPosition: Int, newPosition: Int) {
        view?.smoothScrollToPosition(newPosition)

        val newProgrammeTile = channelsAdapter.getItemAtPosition(newPosition)
        changeSelectedItem(oldPosition, newPosition, newProgrammeTile)
        // A tile with a null uuid leaves the old selection in place, so the next move is counted
        // from the old position.
        newProgrammeTile.channelUuid?.let {
            view?.selectedChannelUuid = it
        }
    }

    private fun changeSelectedItem(
        deselectPosition: Int,
        selectPosition: Int,
        tile: ProgrammeTile
    ) {
        // Unfocusing cancels the auto-tap of the tile being left, and focusing arms one for the
        // new tile.
        view?.scheduleSelection<TvPlayerCenterZappingCellView>(deselectPosition, {
            it.unfocusItem()
            view?.stopAutoTapWithDelay()
        }, selectPosition, {
            it.focusItem()
            manageStartAutoTapWithDelayActions(tile)
        })
    }

    private fun getSelectedItem(): ProgrammeTile? {
        // The first tile with a matching uuid wins.
        return channelsAdapter.items.firstOrNull { it.channelUuid == view?.selectedChannelUuid }
    }

    private fun getCurrentAdapterItemFocusPosition() =
        getSelectedItem()?.let { channelsAdapter.getItemPosition(it) }


    private fun isShowNextChannelDpadEvent(keyPress: KeyPress) =
        (keyPress.event == CommonKeyEvent.PAD_RIGHT || keyPress.event == CommonKeyEvent.CHANNEL_UP)
                && keyPress.action == CommonKeyAction.ACTION_DOWN

    private fun isShowPreviousChannelDpadEvent(keyPress: KeyPress) =
        (keyPress.event == CommonKeyEvent.PAD_LEFT || keyPress.event == CommonKeyEvent.CHANNEL_DOWN)
                && keyPress.action == CommonKeyAction.ACTION_DOWN

    private fun isSelectDpadEvent(keyPress: KeyPress) =
        keyPress.event == CommonKeyEvent.PAD_CENTER
                && keyPress.action == CommonKeyAction.ACTION_DOWN

    companion object {
        private const val SHOW_CENTER_ZAPPING_LIST = false
    }

}
