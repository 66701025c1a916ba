/*
 * Defines the contract that TV guide code depends on. The other members that
 * RemoteTvProgrammeInteractor overrides come from the inherited provider interfaces: channel
 * lookup, parental-control blocking and preview checks, the adult-content flag and the
 * hide-unavailable setting. This interface adds day-wide schedules, a numeric preview state and
 * channel genres.
 */
package co.dalmelor.ott.interactor.tvProgramme

import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.HideUnavailableChannelsProvider
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.epg.model.ChannelWithProgrammes
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

interface TvProgrammeInteractor : ChannelProvider, ParentalControlPreviewRatingProvider, ParentalControlRatingProvider, HideUnavailableChannelsProvider, AdultContentProvider {
    /**
     * Returns all channels in one Result, so a single failure stands for the whole day's list.
     */
    suspend fun getProgrammesAtGivenDayForAllChannels(day: Date): Result<List<ChannelWithProgrammes>>

    fun getProgrammePreviewState(programme: Programme, isChannelAdult: Boolean?): Int
    suspend fun getChannelGenres(): Result<List<Genre>>
}
