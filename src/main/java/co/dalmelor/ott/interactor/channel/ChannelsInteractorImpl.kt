/*
 * Builds the channel sections and can pair each channel with the programme airing at server time.
 * getChannelSections puts a favourites section first, then sections built from visible channels
 * ordered by rank, and drops empty ones. getChannelsWithProgrammesSections reuses that list and
 * joins it with one batch programme lookup. Inner failures are rethrown inside runCatching, so
 * each public call yields a single failed Result.
 */
package co.dalmelor.ott.interactor.channel

import co.dalmelor.ott.interactor.base.StateSourceInteractorImpl
import co.dalmelor.ott.interactor.channel.helper.ChannelSectionBuilder
import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.channel.model.ChannelSection
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.util.extension.shouldBeVisible
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

class ChannelsInteractorImpl(
    timeRangeBuilder: TimeRangeBuilder,
    epgService: EpgService,
    private val channelRepository: ChannelRepository,
    private val favoritesService: FavouritesService,
    private val sectionBuilder: ChannelSectionBuilder,
    private val programmeRepository: ProgrammeRepository,
    private val hideUnavailableFlagRepository: HideUnavailableFlagRepository
) : StateSourceInteractorImpl(epgService, timeRangeBuilder), ChannelsInteractor {

    override suspend fun getChannelsWithProgrammesSections(
        favouritesSectionTitle: String,
        stringKeyProvider: StringFromStringKeyProvider
    ) = runCatching {
        // A section failure is rethrown here and becomes this call's failure.
        val channelSections = getChannelSections(favouritesSectionTitle, stringKeyProvider).getOrThrow()
        // One lookup serves every channel, and each entry pairs a channel uuid with its programme.
        val programmesAtGivenTimeForAllChannelsNoSegmentDownload = programmeRepository
            .getProgrammeAtGivenTimeForAllChannelsNoSegmentDownload(TimeProvider.getServerDate())
            .getOrThrow()
        // A section is kept even if none of its channels got a programme.
        channelSections.map { channelSections ->
            TitledSection(
                null,
                channelSections.title,
                mapChannelSectionToChannelAndProgrammePairs(
                    channelSection = channelSections,
                    channelsCurrentProgrammes = programmesAtGivenTimeForAllChannelsNoSegmentDownload,
                ),
            )
        }
    }

    private fun mapChannelSectionToChannelAndProgrammePairs(
        channelSection: ChannelSection,
        channelsCurrentProgrammes: List<Pair<String, Programme>>
    ): MutableList<ChannelAndProgrammePair> = channelSection.channels.mapNotNull { channel ->
        val channelUuidToCurrentProgrammePair = channelsCurrentProgrammes.find {
            // The first matching pair wins, and channels with no entry are dropped. For example,
            // channels A, B and C, where only A and C have programmes, give two pairs.
            it.first == channel.uuid
        } ?: return@mapNotNull null
        ChannelAndProgrammePair(
            channel,
            channelUuidToCurrentProgrammePair.second
        )
    }.toMutableList()



    override suspend fun getChannelSections(
        favouritesSectionTitle: String,
        stringKeyProvider: StringFromStringKeyProvider
    ) = runCatching {
        // If favourites fail to load, the whole call fails even when the channel list would load.
        val favourites = getFavourites(favouritesSectionTitle)
        val allChannelsSections = buildAllChannelSections(stringKeyProvider)
        // Favourites come first, and any section with no channels, such as an empty favourites
        // list, is removed.
        return@runCatching listOf(favourites).plus(allChannelsSections).filter { !it.channels.isEmpty() }
    }

    private suspend fun buildAllChannelSections(
        stringKeyProvider: StringFromStringKeyProvider
    ): List<ChannelSection> {
        val allChannels = channelRepository.getAllChannels().getOrThrow()
        // The hide-unavailable flag is read once per channel. The sort is stable, so channels of
        // equal rank keep repository order.
        return allChannels
            .filter { channel -> channel.shouldBeVisible(hideUnavailableFlagRepository.shouldHideUnavailable()) }
            .sortedBy { it.rank }
            .let { sectionBuilder.buildChannelSections(it, stringKeyProvider) }
    }

    private suspend fun getFavourites(favouritesSectionTitle: String): ChannelSection {
        return favoritesService.listFavouriteChannels().getOrThrow().let { channels ->
            sectionBuilder.buildChannelSection(favouritesSectionTitle, channels)
        }
    }

    /**
     * The Result of the per-channel lookup at server time is passed through unchanged.
     */
    override suspend fun getCurrentProgrammeForChannelId(channelUuid: String): Result<Programme> {
        return programmeRepository.getProgrammeAtGivenTimeAtChannel(channelUuid, TimeProvider.getServerDate())
    }
}
