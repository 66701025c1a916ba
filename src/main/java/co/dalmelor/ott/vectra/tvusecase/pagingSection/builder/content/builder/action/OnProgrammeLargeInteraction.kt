/*
 * Holds the large programme tap and long-press actions together as one read-only value.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action

import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction

/**
 * This is a plain class rather than a data class, so equality is by reference.
 */
class OnProgrammeLargeInteraction(
    val onTapAction: OnProgrammeLargeTapAction,
    val onLongPressAction: OnProgrammeLargeLongPressAction
)
