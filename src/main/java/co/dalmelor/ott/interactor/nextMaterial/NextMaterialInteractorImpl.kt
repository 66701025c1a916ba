/*
 * Finds the programme that directly follows a given one through chained EPG lookups and turns it
 * into a tile with its channel. Countdown start and stop calls are handed unchanged to one shared
 * CountdownTimer.
 */
package co.dalmelor.ott.interactor.nextMaterial

import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.CountdownTimer
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.Counter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

class NextMaterialInteractorImpl(
    private val countdownTimer: CountdownTimer,
    private val epgService: EpgService,
) : NextMaterialInteractor {

    /**
     * A failed programme lookup, a programme without a channel or no matching successor all yield
     * null; a failed channel lookup still builds the tile, with a null channel.
     */
    override suspend fun getNextProgrammeTile(programmeUuid: String): ProgrammeTile? {
        val programme = epgService.getProgramme(programmeUuid).getOrNull() ?: return null
        val channelUuid = programme.channelUuid ?: return null
        // Programmes are requested from the current programme's end time, so the successor should
        // be among the first entries returned.
        val programmesSinceProgrammeStart = epgService.getProgrammes(channelUuid, programme.till).getOrNull()
        // The next programme is the one starting exactly when the current one ends
        val nextProgramme = programmesSinceProgrammeStart?.firstOrNull { it.since.compareTo(programme.till) == 0 }
        val channel = epgService.getChannel(channelUuid).getOrNull()
        return nextProgramme?.let { ProgrammeTile.from(it, channel) }
    }

    override fun startCountdownTimer(countdownFromMillis: Long, intervalInMillis: Long, counter: Counter, action: () -> Unit) {
        countdownTimer.startCountdown(countdownFromMillis, intervalInMillis, counter, action)
    }

    override fun stopCountdownTimer() {
        countdownTimer.cancel()
    }

}
