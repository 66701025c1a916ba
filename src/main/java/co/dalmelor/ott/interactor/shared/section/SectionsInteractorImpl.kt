/*
 * Turns server-configured section groups into displayable titled sections. downloadGroups fetches
 * the group list, and downloadSection is then called per group. It routes each group by type:
 * virtual groups go to the favourites, recordings or VOD interactors, or become a placeholder;
 * live EPG groups are fetched and then swapped for the programmes now airing on their channels;
 * all other groups are fetched directly from the sections service. Every successful route then
 * passes through one shared post-processing step, and errors are returned as Result failures
 * rather than thrown.
 */
package co.dalmelor.ott.interactor.shared.section

import co.dalmelor.ott.interactor.favourites.FavouritesInteractor
import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractor
import co.dalmelor.ott.interactor.vodList.VodListInteractor
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.section.SectionsService
import co.dalmelor.ott.service.section.model.SectionGroup
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.RecommendationsSection
import kotlin.coroutines.cancellation.CancellationException

class SectionsInteractorImpl(
    private val sectionsService: SectionsService,
    private val favouriteInteractor: FavouritesInteractor,
    private val recordingsInteractor: TvNpvrRecordingsInteractor,
    private val epgService: EpgService,
    private val vodListInteractor: VodListInteractor
) : SectionsInteractor {

    /**
     * Favourite state is cleared before the fetch, so it is cleared even when getGroups then
     * fails.
     */
    override suspend fun downloadGroups(label: String): Result<List<SectionGroup>> {
        favouriteInteractor.clear()
        return sectionsService.getGroups(label)
    }

    /**
     * The order of the checks matters: VIRTUAL and DUMMY groups take the virtual route whatever
     * else they carry, live EPG types come next, and every remaining type, PROMOTED included, is
     * fetched by id, name, limit and offset.
     */
    override suspend fun downloadSection(group: SectionGroup, offset: Int): Result<TitledSection<*>> {
        val section = when {
            isVirtualSection(group) -> downloadVirtualSection(group)
            isLiveEpgSection(group) -> {
                val result = downloadSection(group.id, group.name, group.limit, offset)

                // A failed fetch returns at once, so the post-processing below is skipped.
                if (result.isFailure) {
                    return result
                }

                // getOrThrow cannot throw here because failure was ruled out above, so this try
                // guards downloadCurrentProgrammes and the EPG calls inside it.
                try {
                    val section = downloadCurrentProgrammes(group, result.getOrThrow())
                    Result.success(section)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the calling coroutine stops instead of receiving
                    // an ordinary failure Result.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }

            else -> downloadSection(group.id, group.name, group.limit, offset)
        }

        // Every successful section is rebuilt here. Null elements are dropped, for example [a,
        // null, b] becomes [a, b]; the order is optionally shuffled; and background URLs are
        // always taken from the group, not the downloaded section.
        return if (section.isSuccess) {
            try {
                val section = section.getOrThrow()
                // filterNotNull returns a new list, so the shuffle below reorders only this copy.
                val elements = section.elements.filterNotNull().toMutableList()
                if (group.shuffle) {
                    elements.shuffle()
                }

                // Promoted groups become a RecommendationsSection, which is given no
                // virtualSectionType. All other groups keep the one the section carried.
                if (isPromotedSection(group)) {
                    Result.success(
                        RecommendationsSection(
                            id = section.id,
                            title = section.title,
                            elements = elements,
                            sectionBackgroundUrl = group.getSectionBackgroundUrl(),
                            allVodsBackgroundUrl = group.getAllVodsBackgroundUrl()
                        )
                    )
                } else {
                    Result.success(
                        TitledSection(
                            id = section.id,
                            title = section.title,
                            elements = elements,
                            virtualSectionType = section.virtualSectionType,
                            sectionBackgroundUrl = group.getSectionBackgroundUrl(),
                            allVodsBackgroundUrl = group.getAllVodsBackgroundUrl()
                        )
                    )
                }
            } catch (e: Throwable) {
                Result.failure(e)
            }
        } else {
            section
        }
    }

    /**
     * The channel list returned by getChannelsFiltered is discarded, and its Result is not passed
     * back, so callers never see whether it failed.
     */
    override suspend fun downloadChannels() {
        epgService.getChannelsFiltered()
    }

    //region logic
    private fun isVirtualSection(group: SectionGroup) =
        group.type == SectionType.VIRTUAL || group.type == SectionType.DUMMY

    /**
     * The first matching virtualType wins. A type that matches none of the checks yields a failure
     * carrying a plain Exception with no message.
     */
    private suspend fun downloadVirtualSection(group: SectionGroup): Result<TitledSection<*>> {
        return when {
            isFavouriteChannelsSection(group) -> downloadFavouriteChannels(group)
            isFavouriteMoviesSection(group) -> downloadFavouriteMovies(group)
            isFavouriteSeriesSection(group) -> downloadFavouriteSeries(group)
            // These three platform types need no download and succeed at once with a placeholder
            // section.
            isAppsSection(group) -> Result.success(createVirtualSectionToBuildOnPlatformSide(group))
            isGamesSection(group) -> Result.success(createVirtualSectionToBuildOnPlatformSide(group))
            isGoogleAppsSection(group) -> Result.success(createVirtualSectionToBuildOnPlatformSide(group))
            isRecordingsSection(group) -> downloadRecordings(group)
            isAvailableVodsSection(group) -> downloadAvailableVods(group)
            isAvailableAndFavouriteVodsSection(group) -> downloadAvailableAndFavouriteVods(group)
            else -> Result.failure(Exception())
        }
    }

    private fun isFavouriteChannelsSection(group: SectionGroup) =
        group.virtualType == VirtualSectionType.FAVOURITE_CHANNELS

    private fun isFavouriteMoviesSection(group: SectionGroup) =
        group.virtualType == VirtualSectionType.FAVOURITE_MOVIES

    private fun isFavouriteSeriesSection(group: SectionGroup) =
        group.virtualType == VirtualSectionType.FAVOURITE_SERIES

    private fun isAppsSection(group: SectionGroup) =
        group.virtualType == VirtualSectionType.PLATFORM_APPS

    private fun isGamesSection(group: SectionGroup) =
        group.virtualType == VirtualSectionType.PLATFORM_GAMES

    private fun isGoogleAppsSection(group: SectionGroup) =
        group.virtualType == VirtualSectionType.PLATFORM_GOOGLE_APPS

    private fun isRecordingsSection(group: SectionGroup) =
        group.virtualType == VirtualSectionType.RECORDINGS

    private fun isAvailableVodsSection(group: SectionGroup) =
        group.virtualType == VirtualSectionType.AVAILABLE_VODS

    private fun isAvailableAndFavouriteVodsSection(group: SectionGroup) =
        group.virtualType == VirtualSectionType.AVAILABLE_AND_FAVOURITE_VODS


    /**
     * The only element is the group's label string. id, title and backgrounds are copied straight
     * from the group.
     */
    private fun createVirtualSectionToBuildOnPlatformSide(group: SectionGroup): TitledSection<String> {
        return TitledSection(
            id = group.id,
            title = group.name,
            elements = mutableListOf(group.label),
            sectionBackgroundUrl = group.getSectionBackgroundUrl(),
            allVodsBackgroundUrl = group.getAllVodsBackgroundUrl()
        )
    }

    private suspend fun downloadFavouriteChannels(group: SectionGroup): Result<TitledSection<*>> {
        // No virtualSectionType is passed here, so the resulting section gets null, as the
        // recordings section below does too.
        return favouriteInteractor.getFavouriteChannelsSection().unwrapOrFailure(group)
    }

    private suspend fun downloadFavouriteMovies(group: SectionGroup): Result<TitledSection<*>> {
        return favouriteInteractor.getFavouriteMoviesSection()
            .unwrapOrFailure(group, VirtualSectionType.FAVOURITE_MOVIES)
    }

    private suspend fun downloadFavouriteSeries(group: SectionGroup): Result<TitledSection<*>> {
        return favouriteInteractor.getFavouriteSeriesSection()
            .unwrapOrFailure(group, VirtualSectionType.FAVOURITE_SERIES)
    }

    private suspend fun downloadRecordings(group: SectionGroup): Result<TitledSection<*>> {
        return recordingsInteractor.getRecordedProgrammesSection().unwrapOrFailure(group)
    }

    private suspend fun downloadAvailableVods(group: SectionGroup): Result<TitledSection<*>> {
        return vodListInteractor.getAvailableVodsSection()
            .unwrapOrFailure(group, VirtualSectionType.AVAILABLE_VODS)
    }

    private suspend fun downloadAvailableAndFavouriteVods(group: SectionGroup): Result<TitledSection<*>> {
        return vodListInteractor.getAvailableFavouriteVodsSection()
            .unwrapOrFailure(group, VirtualSectionType.AVAILABLE_AND_FAVOURITE_VODS)
    }

    /**
     * There are three outcomes: a failed Result keeps its original exception; a success holding
     * null becomes a generic failure; a success with a section is rebuilt from the group's id and
     * name.
     */
    private fun <T> Result<Section<T>?>.unwrapOrFailure(
        group: SectionGroup,
        virtualSectionType: VirtualSectionType? = null
    ): Result<TitledSection<*>> {
        val exception = this.exceptionOrNull()

        if (exception == null) {
            val section = getOrNull()
            if (section != null) {
                return makeDownloadSuccessResult(group, section, virtualSectionType)
            } else {
                return makeDefaultFailureResult()
            }
        } else {
            return makeDefaultFailureResult(exception)
        }
    }

    /**
     * An empty item list is treated as a failure, not an empty section, so an empty favourites or
     * recordings list yields Result.failure. The items are copied into a new mutable list.
     */
    private fun <Item> makeDownloadSuccessResult(
        group: SectionGroup,
        section: Section<Item>,
        virtualSectionType: VirtualSectionType?
    ): Result<TitledSection<*>> {
        val elements = section.items
        return if (elements.isNotEmpty()) {
            val section = TitledSection(
                id = group.id,
                title = group.name,
                elements = elements.toMutableList(),
                virtualSectionType = virtualSectionType,
                sectionBackgroundUrl = group.getSectionBackgroundUrl(),
                allVodsBackgroundUrl = group.getAllVodsBackgroundUrl()
            )
            Result.success(section)
        } else {
            makeDefaultFailureResult()
        }
    }

    /**
     * The default cause is a fresh, message-less Exception, so these failures cannot be told apart
     * by their cause.
     */
    private fun makeDefaultFailureResult(cause: Throwable = Exception()): Result<TitledSection<*>> {
        return Result.failure(cause)
    }

    /**
     * Three live EPG layouts share the same programme-replacement path.
     */
    private fun isLiveEpgSection(group: SectionGroup) =
        group.type == SectionType.LIVE_EPG || group.type == SectionType.LARGE_LIVE_EPG || group.type == SectionType.CAROUSEL_LIVE_EPG

    private fun isPromotedSection(group: SectionGroup) =
        group.type == SectionType.PROMOTED

    private suspend fun downloadSection(
        groupId: Int,
        groupName: String,
        limit: Int,
        offset: Int
    ): Result<TitledSection<*>> {
        return sectionsService.getSection(groupId, groupName, limit, offset)
    }

    /**
     * Builds the section from each channel's uuid, taken after toLiveSection converts the
     * elements, and the programme airing at that moment. If that lookup fails, the list becomes
     * empty, so three channels with a failed lookup give a section with zero elements. That
     * section is still passed to filteredProgrammeSection and returned as a success. Anything
     * thrown here is caught by the try in downloadSection.
     */
    private suspend fun downloadCurrentProgrammes(
        group: SectionGroup,
        section: TitledSection<*>
    ): TitledSection<Programme> {
        val channelIds = section.toLiveSection().elements.map { it.uuid }
        // The lookup uses server time, not the device clock.
        val now = TimeProvider.getServerDate()
        val channels = epgService.getProgrammeAtSpecificTimeAtChannels(channelIds, now)
            .getOrElse { emptyList() }
        // This section gets the group's id and name, not the downloaded section's, and no
        // virtualSectionType.
        val filteredSection = TitledSection(
            id = group.id,
            title = group.name,
            elements = channels.map { it.programme }.toMutableList(),
            sectionBackgroundUrl = group.getSectionBackgroundUrl(),
            allVodsBackgroundUrl = group.getAllVodsBackgroundUrl()
        )
        return sectionsService.filteredProgrammeSection(filteredSection)
    }

    private suspend fun refreshChannelsInLocalAvailability(): Result<List<Channel>> {
        return epgService.getChannelsFiltered()
    }
    //endregion
}
