package co.dalmelor.ott.vectra.tvusecase.shared.cell.large

import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

/**
 * Long-press callback fixed to ProgrammeLargeTile, for large and banner cells.
 */
interface OnProgrammeLargeLongPressAction : OnLongPressAction<ProgrammeLargeTile>
