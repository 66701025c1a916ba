/*
 * Pairs the programme tap and long-press actions in one read-only value; as a data class, its
 * equality compares both.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action

import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction

data class OnProgrammeInteraction(
    val onProgrammeTapAction: OnProgrammeTapAction,
    val onProgrammeLongPressAction: OnProgrammeLongPressAction
)
