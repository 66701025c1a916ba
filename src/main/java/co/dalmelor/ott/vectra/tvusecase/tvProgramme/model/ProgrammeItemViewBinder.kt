package co.dalmelor.ott.vectra.tvusecase.tvProgramme.model

import co.dalmelor.ott.service.programme.model.Programme

/**
 * The guide calls this for every programme cell it binds.
 */
interface ProgrammeItemViewBinder {
    fun onBind(programme: Programme, cellView: ProgrammeGuideCellView)
}
