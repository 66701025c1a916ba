/*
 * Fetches a page's section groups by label, retags groups whose labels name built-in virtual
 * sections, and stores the result in the shared SectionsModel. downloadInitialData is the step
 * that fills the model with groups. downloadSections then takes the next groups from the model and
 * hands each one to SectionsBuilder along with a lambda that downloads that group's items. The
 * model is the shared state behind getNextGroup, isNextGroupAvailable and getNumberOfGroups, and
 * clear delegates to model.clear.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage

import co.dalmelor.ott.interactor.shared.section.SectionsInteractor
import co.dalmelor.ott.service.section.model.SectionGroup
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionsModel
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

/**
 * Downloads the section groups of a page and uses them to produce data for its sections.
 */
class MainPageSectionsDownloader(
    private val label: String,
    private val model: SectionsModel,
    private val interactor: SectionsInteractor,
    private val stringKeyProvider: StringFromStringKeyProvider?,
    private val sectionsBuilder: SectionsBuilder

) : SectionsDownloader {
    /**
     * Recomputed from the model on every read, so it follows whatever groups setGroups last
     * stored.
     */
    override val numberOfSectionsThatMustBeDownloaded: Int
        get() = model.getNumberOfGroups()

    /**
     * Downloads available sections groups. This way we know what data we should have and size of
     * data to come.
     */
    override suspend fun downloadInitialData(): Result<Unit> {
        // Its return value is ignored, so only the group download below decides the returned
        // Result.
        interactor.downloadChannels()
        val groups = interactor.downloadGroups(label)
        // Groups are retagged and stored only on success; on failure this method leaves the model
        // unchanged.
        groups.onSuccess { adujstGroupsTypesAndStoreThem(it) }
        // Drops the list but keeps any failure, turning the group Result into Result<Unit>.
        return groups.mapCatching { }
    }

    /**
     * Passes the list through nine label-to-type adjustments, each receiving the previous call's
     * output, and stores only the final list.
     */
    private fun adujstGroupsTypesAndStoreThem(list: List<SectionGroup>) {
        var newList = list
        newList = model.adjustGroupsByTypeBasedOnLabel(
            newList,
            APPS_LABEL,
            VirtualSectionType.PLATFORM_APPS
        )
        newList = model.adjustGroupsByTypeBasedOnLabel(
            newList,
            GAMES_LABEL,
            VirtualSectionType.PLATFORM_GAMES
        )
        newList = model.adjustGroupsByTypeBasedOnLabel(
            newList,
            GOOGLE_APPS_LABEL,
            VirtualSectionType.PLATFORM_GOOGLE_APPS
        )

        newList = model.adjustGroupsByTypeBasedOnLabel(
            newList,
            FAVOURITE_CHANNELS_SECTION_LABEL,
            VirtualSectionType.FAVOURITE_CHANNELS
        )
        newList = model.adjustGroupsByTypeBasedOnLabel(
            newList,
            FAVOURITE_MOVIES_SECTION_LABEL,
            VirtualSectionType.FAVOURITE_MOVIES
        )
        newList = model.adjustGroupsByTypeBasedOnLabel(
            newList,
            FAVOURITE_SERIES_SECTION_LABEL,
            VirtualSectionType.FAVOURITE_SERIES
        )
        newList = model.adjustGroupsByTypeBasedOnLabel(
            newList,
            RECORDINGS_SECTION_LABEL,
            VirtualSectionType.RECORDINGS
        )
        newList = model.adjustGroupsByTypeBasedOnLabel(
            newList,
            AVAILABLE_VODS_SECTION_LABEL,
            VirtualSectionType.AVAILABLE_VODS
        )
        newList = model.adjustGroupsByTypeBasedOnLabel(
            newList,
            AVAILABLE_FAVOURITE_VODS_SECTION_LABEL,
            VirtualSectionType.AVAILABLE_AND_FAVOURITE_VODS
        )
        model.setGroups(newList)
    }

    /**
     * Downloads the next groups one after another and returns their results in order.
     */
    override suspend fun downloadSections(
        numberOfSections: Int,
        addToListAdapterAction: (SectionTile<*, *>) -> Unit
    ): List<Result<Unit>> =
        mapToNextSectionGroup(makeSectionsRange(OFFSET_ITEMS_IN_SECTION, numberOfSections))
            .let { mapToWaitingList(it, addToListAdapterAction) }

    override fun canDownloadNextSection() = model.isNextGroupAvailable()

    override fun clear() = model.clear()

    /**
     * Half-open range: a start of 0 and an end of 3 give 0, 1, 2, which is exactly
     * numberOfSections slots while the offset is 0.
     */
    private fun makeSectionsRange(start: Int, end: Int) = start until end

    /**
     * Takes every group from the model before any download starts. The index is unused, and a null
     * from getNextGroup is dropped, so fewer groups come back when the model runs out.
     */
    private fun mapToNextSectionGroup(range: IntRange) =
        range.mapNotNull { getNextSectionGroup() }

    private suspend fun mapToWaitingList(
        sectionGroups: List<SectionGroup>,
        addToListAdapterAction: (SectionTile<*, *>) -> Unit
    ) = sectionGroups.map {
        // Awaiting inside map finishes each group's section before the next one is started, and
        // the results keep the group order.
        downloadGroupAsync(it, addToListAdapterAction).await()
    }

    private fun getNextSectionGroup() = model.getNextGroup()

    private fun downloadGroupAsync(
        sectionGroup: SectionGroup,
        addToListAdapterAction: (SectionTile<*, *>) -> Unit
    ) = downloadSectionForGroupAndBuilderAsync(sectionGroup, addToListAdapterAction)

    /**
     * The download is passed as a lambda, so SectionsBuilder decides when it runs for group.type.
     */
    private fun downloadSectionForGroupAndBuilderAsync(
        group: SectionGroup,
        addToListAdapterAction: (SectionTile<*, *>) -> Unit
    ) = sectionsBuilder.makeSectionAsync(
        group.type,
        { downloadSectionForGroup(group) },
        addToListAdapterAction
    )

    /**
     * Always requests items from offset 0.
     */
    private suspend fun downloadSectionForGroup(group: SectionGroup) =
        interactor.downloadSection(group, OFFSET_ITEMS_IN_SECTION)

    companion object {
        // Serves both as the start of the section range and as the item offset for each section
        // download.
        private const val OFFSET_ITEMS_IN_SECTION = 0
        // Group labels that adujstGroupsTypesAndStoreThem pairs with a VirtualSectionType.
        private const val APPS_LABEL = "platform_apps"
        private const val GAMES_LABEL = "platform_games"
        private const val GOOGLE_APPS_LABEL = "platform_google_apps"
        private const val RECORDINGS_SECTION_LABEL = "recordings"
        private const val FAVOURITE_CHANNELS_SECTION_LABEL = "favourite_channels"
        private const val FAVOURITE_MOVIES_SECTION_LABEL = "favourite_movies"
        private const val FAVOURITE_SERIES_SECTION_LABEL = "favourite_series"
        private const val AVAILABLE_VODS_SECTION_LABEL = "available_vods"
        private const val AVAILABLE_FAVOURITE_VODS_SECTION_LABEL = "available_favourite_vods"
    }


}
