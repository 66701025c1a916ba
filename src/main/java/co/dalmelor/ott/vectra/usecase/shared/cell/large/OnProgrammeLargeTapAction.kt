/*
 * Fixes OnTapAction to ProgrammeLargeTile, the tap type for large programme cells.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.large

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

interface OnProgrammeLargeTapAction : OnTapAction<ProgrammeLargeTile>
