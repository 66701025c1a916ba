/*
 * Declares the side zapping cell. It adds current-programme marking through a flag, label and
 * frame, and takes focus and tap callbacks. The adapter sets the focus action before calling
 * setOnFocusChangeListener.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping

import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnProgrammeFocusChangeActionWithTile

interface TvPlayerSideZappingCellView : TvPlayerBaseZappingCellView {

    fun setIsCurrentProgramme(isCurrent: Boolean)

    fun showCurrentWatchingLabel()

    fun hideCurrentWatchingLabel()

    fun setOnFocusChangeAction(onProgrammeFocusChangeActionWithTile: OnProgrammeFocusChangeActionWithTile)

    fun setOnFocusChangeListener()

    fun showCurrentWatchingFrame()

    fun hideCurrentWatchingFrame()

    fun setOnTapAction(action: () -> Unit)

}
