/*
 * Fixes the generic focus-change action to programme tiles; the side zapping adapter takes one in
 * its constructor.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping

import co.dalmelor.ott.vectra.usecase.base.adapter.OnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface OnProgrammeZappingFocusChangeAction : OnFocusChangeAction<ProgrammeTile>
