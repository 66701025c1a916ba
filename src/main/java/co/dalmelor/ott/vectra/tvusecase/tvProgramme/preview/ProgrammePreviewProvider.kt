package co.dalmelor.ott.vectra.tvusecase.tvProgramme.preview

import co.dalmelor.ott.service.programme.model.Programme

/**
 * Decides which state a programme's preview cell shows: adult block, parental block or enabled.
 */
interface ProgrammePreviewProvider {

    /**
     * Called when a preview cell of given programme is to be setup.
     * Preview cell could be in one of multiple states. Setup should determine in which.
     */
    fun onSetupPreview(programme: Programme, programmePreviewCellView: ProgrammePreviewCellView)
}
