/*
 * Groups the tap, long-press and focus-change actions for a programme carousel into one read-only
 * value that can be passed as a single argument.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action

import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction

/**
 * Equality compares all three actions.
 */
data class OnProgrammeCarouselInteraction(
    val onTapAction: OnProgrammeLargeTapAction,
    val onLongPressAction: OnProgrammeLargeLongPressAction,
    val onFocusChangeAction: OnLargeFocusChangeAction
)
