/*
 * Declares the zapping contract: find what is on air across channels at a given time, plus
 * parental-control preview checks.
 */
package co.dalmelor.ott.interactor.zapping

import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.util.date.Date

interface ZappingInteractor : ParentalControlPreviewRatingProvider {
    suspend fun getProgrammeAtSpecificTimeAtAllChannels(time: Date): Result<List<ChannelAndProgrammePair>>
}
