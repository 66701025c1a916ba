/*
 * Shows the progressbar only while the programme is ongoing; every other location in time hides
 * it.
 */
package co.dalmelor.ott.vectra.usecase.shared

import co.dalmelor.ott.service.programme.ProgrammeLocatingInTime
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime

fun ProgressbarDisplayingView.handleProgressbarVisibility(programmeLocatingInTime: ProgrammeLocatingInTime) {
    when(programmeLocatingInTime.locationInTime) {
        ProgrammeLocationInTime.ONGOING -> showProgressbar()
        else -> hideProgressbar()
    }
}
