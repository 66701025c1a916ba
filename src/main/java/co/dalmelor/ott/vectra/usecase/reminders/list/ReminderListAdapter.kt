/*
 * Binds each reminder tile into a cell view for a list built on the delete-mode adapter. The base
 * class binding runs first, then the title, the channel logo and a subtitle built from the tile's
 * start date and remaining time. The view itself supplies the localized strings for that subtitle.
 * Taps on deletable cells are passed on to the view.
 */
package co.dalmelor.ott.vectra.usecase.reminders.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeAdapter
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

class ReminderListAdapter(
    selectingModeProvider: SelectingModeProvider,
    onReminderTapAction: OnTapAction<ReminderTile>
) : DeleteModeAdapter<ReminderTile, ReminderListCellView>(selectingModeProvider, onReminderTapAction) {

    override fun bindView(view: ReminderListCellView, item: ReminderTile) {
        super.bindView(view, item)
        view.setTitleText(item.title)
        view.setChannelLogoUrl(item.channelLogoUrl)
        // The view is passed as the string provider, so the subtitle uses the view's own localized
        // strings.
        view.setSubtitle(
            ReminderTile.createSubtitle(
                item.programmeStartDateString,
                item.programmeStartRemainingTime,
                view
            )
        )
    }

    override fun setOnDeletableCellTapAction(
        action: OnTapAction<ReminderTile>,
        item: ReminderTile,
        view: ReminderListCellView
    ) {
        // The view gets both the action and the item, so it can report which tile was tapped.
        view.setOnDeletableCellTapAction(action, item)
    }
}
