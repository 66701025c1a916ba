/*
 * Groups a channel's tap, long-press and focus-change actions into one read-only value that can be
 * passed as a single argument.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action

import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction

/**
 * As a data class, its equality and copy cover all three actions.
 */
data class OnChannelInteraction(
    val onChannelTapAction: OnChannelTapAction,
    val onChannelLongPressAction: OnChannelLongPressAction,
    val onChannelFocusChangeAction: OnChannelFocusChangeAction,
)
