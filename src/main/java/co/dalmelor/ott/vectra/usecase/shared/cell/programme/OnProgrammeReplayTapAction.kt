/*
 * Fixes OnTapAction to ProgrammeTile for taps that start a programme's replay.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.programme

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface OnProgrammeReplayTapAction : OnTapAction<ProgrammeTile>
