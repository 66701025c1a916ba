package co.dalmelor.ott.vectra.tvusecase.shared.cell.programme

import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

/**
 * Long-press callback fixed to ProgrammeTile, for programme cells.
 */
interface OnProgrammeLongPressAction : OnLongPressAction<ProgrammeTile>
