/*
 * Declares how channels are listed as sections. Both calls take the same favourites title and
 * string-key provider and report failure through Result rather than by throwing.
 */
package co.dalmelor.ott.interactor.channel

import co.dalmelor.ott.interactor.base.StateSourceInteractor
import co.dalmelor.ott.interactor.shared.CanGetCurrentProgrammeInteractor
import co.dalmelor.ott.service.channel.model.ChannelSection
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

interface ChannelsInteractor: StateSourceInteractor, CanGetCurrentProgrammeInteractor {

    /**
     * Each section is a titled group of channels.
     */
    suspend fun getChannelSections(
        favouritesSectionTitle: String,
        stringKeyProvider: StringFromStringKeyProvider
    ): Result<List<ChannelSection>>

    /**
     * Gives the same sections as getChannelSections, with each channel paired with a programme.
     */
    suspend fun getChannelsWithProgrammesSections(
        favouritesSectionTitle: String,
        stringKeyProvider: StringFromStringKeyProvider
    ): Result<List<TitledSection<ChannelAndProgrammePair>>>

}
