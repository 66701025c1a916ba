/*
 * Pairs the recordings tap and long-press actions in one read-only value that can be passed as a
 * single argument.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action

import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction

/**
 * As a data class, its equality covers both actions.
 */
data class OnRecordingsInteraction(
    val onRecordingsTapAction: OnRecordingsTapAction,
    val onRecordingsLongPressAction: OnRecordingsLongPressAction
)
