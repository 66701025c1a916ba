/*
 * Adds no behaviour: it reuses ProgrammeListAdapter unchanged, passing on the tap action for
 * recommended programme tiles.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.recommended

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.ProgrammeListAdapter

class RecommendedProgrammeListAdapter(onTapAction: OnTapAction<ProgrammeTile>) : ProgrammeListAdapter(onTapAction)
