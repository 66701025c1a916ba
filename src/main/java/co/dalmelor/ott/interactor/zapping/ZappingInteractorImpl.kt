/*
 * Implements zapping purely by delegation: programme lookups go to the EPG service and
 * preview-blocking decisions go to the injected parental-control provider, with no state or extra
 * logic of its own.
 */
package co.dalmelor.ott.interactor.zapping

import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

class ZappingInteractorImpl(
    private val parentalControlPreviewRatingProvider: ParentalControlPreviewRatingProvider,
    private val epgService: EpgService
) : ZappingInteractor {

    /**
     * Returns the EPG service's Result unchanged, so failures reach the caller as they are.
     */
    override suspend fun getProgrammeAtSpecificTimeAtAllChannels(time: Date): Result<List<ChannelAndProgrammePair>> =
            epgService.getProgrammeAtSpecificTimeAtAllChannels(time = time)

    override fun isProgrammePreviewDisabled(programme: Programme, isChannelAdult: Boolean?) =
        parentalControlPreviewRatingProvider.isProgrammePreviewDisabled(programme, isChannelAdult)
}
