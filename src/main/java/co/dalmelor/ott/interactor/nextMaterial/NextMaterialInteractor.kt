/*
 * Declares how to look up the programme that follows a given one, and how to start and stop a
 * countdown.
 */
package co.dalmelor.ott.interactor.nextMaterial

import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.Counter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface NextMaterialInteractor {
    suspend fun getNextProgrammeTile(programmeUuid: String): ProgrammeTile?
    fun startCountdownTimer(countdownFromMillis: Long, intervalInMillis: Long, counter: Counter, action: () -> Unit)
    fun stopCountdownTimer()
}
