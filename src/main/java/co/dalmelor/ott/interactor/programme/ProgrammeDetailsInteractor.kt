/*
 * Declares the programme-detail operations: suspend lookups that report success or failure through
 * Result, and two separate observer registries, one for downloaded or failed programme details and
 * one for taps on EPG list tiles.
 */
package co.dalmelor.ott.interactor.programme

import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface ProgrammeDetailsInteractor {

    suspend fun getProgrammeDetails(programmeUuid: String): Result<ProgrammeDetails>
    /**
     * The channel half of the pair is nullable, so details can still be returned when no channel
     * is found.
     */
    suspend fun getProgrammeDetailsAndChannelPair(programmeUuid: String): Result<Pair<Channel?, ProgrammeDetails>>
    suspend fun getProgrammeEmissions(programmeUuid: String): Result<List<Programme>>
    suspend fun getChannel(channelUuid: String): Result<Channel>

    fun addObserver(observer: ProgrammeDetailsObserver)
    fun removeObserver(observer: ProgrammeDetailsObserver)
    fun notifyAllObserversAboutDownloadedProgrammeDetails(programme: ProgrammeDetails)
    fun notifyAllObserversAboutFailureToDownloadProgrammeDetails(throwable: Throwable)

    fun addTapObserver(observer: EpgListTapObserver)
    fun removeTapObserver(observer: EpgListTapObserver)
    fun notifyAllTapObservers(programmeTile: ProgrammeTile)
}
