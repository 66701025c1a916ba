/*
 * Runs the search screen: once the view is attached it wires the view's input callbacks, and each
 * non-blank query cancels running coroutines, clears the section holder and launches a section
 * download. The downloader comes from dependency injection in init and carries the tap actions
 * built here. Each tap action sends the user through the view's navigator to channel, series, VOD
 * or banner-derived list screens. Content presence is re-checked after every added section and at
 * the end of every search. searchInput simply reads and writes the view's input field.
 */
package co.dalmelor.ott.vectra.usecase.search

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.bannerUrlParser.BannerUrlParser
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.SearchSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsPresenter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

class SearchPresenter :
    BaseSectionsPresenter<SearchView, SearchNavigator>(),
    StringFromStringKeyProvider,
    SearchInputProvider {

    /**
     * Assigned once in init, from the injector with a tag and with parameters that carry this
     * presenter's tap actions.
     */
    override val sectionsDownloader: SectionsDownloader
    override val sectionsHolder: SectionsListHolder by instance(tag = "PRODUCT_SECTIONS_ADAPTER_WITHOUT_BUTTON_ALL")
    /**
     * Null while no view is attached, which is why every view access below uses safe calls.
     */
    override val sectionsView: SearchView? get() = view

    private val bannerUrlParser: BannerUrlParser by instance()

    init {
        // The presenter itself is passed three times, and the builder gets the four tap actions
        // created below.
        val sectionsParameters = SearchSectionsBindParameters(
            this,
            SearchSectionsBuilderParameters(
                createOnChannelTapAction(),
                createOnProgrammeTapAction(),
                createOnVodTapAction(),
                createOnBannerTapAction(),
                this
            ),
            this
        )
        // init runs at construction, before any view exists; the tap actions look up view only
        // when a tile is actually tapped.
        sectionsDownloader = direct.instance(tag = "SEARCH_SECTIONS_DOWNLOADER", arg = sectionsParameters)
    }

    companion object {
        private const val INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD = 0
        private const val NUMBER_OF_SECTIONS_TO_DOWNLOAD = 0
    }

    override val initialNumberOfSectionsToDownload: Int
        get() = INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD

    private fun createOnChannelTapAction(): OnChannelTapAction {
        return object : OnChannelTapAction {
            override fun onTap(tile: ChannelTile) {
                moveToChannelDetails(tile.uuid, tile.currentProgrammeUuid)
            }
        }
    }

    private fun createOnProgrammeTapAction(): OnProgrammeTapAction {
        return object : OnProgrammeTapAction {
            override fun onTap(tile: ProgrammeTile) {
                // Programme tiles without a channel are ignored; otherwise the channel opens with
                // this programme's uuid as the selected programme.
                tile.channelUuid?.let { moveToChannelDetails(it, tile.uuid) }
            }
        }
    }

    private fun createOnVodTapAction(): OnVodTapAction {
        return object : OnVodTapAction {
            override fun onTap(tile: VodTile) {
                moveToVod(tile.type, tile.uuid)
            }
        }
    }

    private fun createOnBannerTapAction(): OnBannerTapAction {
        return object : OnBannerTapAction {
            override fun onTap(tile: BannerTile) {
                // Banners without a URL do nothing when tapped.
                tile.url?.let { navigateFromBanner(tile.title, it) }
            }
        }
    }

    /**
     * A genre id takes priority, so a URL yielding both ids opens the sorting list; a URL yielding
     * neither does nothing.
     */
    private fun navigateFromBanner(title: String, url: String) {
        val genreId = bannerUrlParser.getGenreId(url)
        val sectionId = bannerUrlParser.getSectionId(url)?.toInt()
        when {
            genreId != null -> {
                view?.navigator?.moveToSortingVodList(genreId, title)
            }
            sectionId != null -> {
                // The banner carries no VOD type, so UNKNOWN is passed.
                view?.navigator?.moveToAllVods(title, sectionId, VodType.UNKNOWN)
            }
        }
    }

    private fun createOnAllTapAction(): OnVodSectionAllTapAction {
        return object : OnVodSectionAllTapAction {
            override fun onTap(tile: VodSectionTile) {
                tile.id?.let { vodId ->
                    view?.navigator?.moveToAllVods(tile.title ?: "", vodId, tile.vodType)
                }
            }
        }
    }

    private fun moveToChannelDetails(channelUuid: String, programmeUuid: String?) {
        view?.navigator?.moveToChannelDetails(channelUuid, programmeUuid)
    }

    /**
     * Only SERIES opens series details; every other type, UNKNOWN included, opens VOD details.
     */
    private fun moveToVod(type: VodType, vodUuid: String) {
        when (type) {
            VodType.SERIES -> view?.navigator?.moveToSeriesDetails(vodUuid)
            else -> view?.navigator?.moveToVodDetails(vodUuid)
        }
    }

    /**
     * Reads as "" when there is no view or no text; writes are dropped while no view is attached.
     */
    override var searchInput: String
        get() {
            val input = view?.searchInput
            return input ?: ""
        }
        set(value) {
            view?.searchInput = value
        }

    /**
     * Callbacks are bound before initialSetup, so an initial search triggered there is handled by
     * the same handlers.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        bindActions()
        initialSetup()
    }

    private fun bindActions() {
        view?.setOnTouchOutsideSearchInputFieldAction { view?.unfocusSearchInputField() }
        view?.setOnSearchButtonTapAction(::onSearchInputKeyTap)
        view?.setOnDynamicSearchAction(::onSearchInput)
        view?.setOnClearInputFieldAction(::onClearOrBackSearchInputButtonClick)
    }

    internal fun onSearchInputKeyTap(searchInput: String) {
        onSearchInput(searchInput)
        // A non-blank query has just cleared the holder in onSearchInput, while a blank one leaves
        // earlier results, so the field keeps focus only when old results remain.
        if (sectionsHolder.isEmpty()) view?.unfocusSearchInputField()
    }

    internal fun onSearchInput(searchInput: String) {
        // Runs even for blank input, so clearing the text cancels an in-flight search but keeps
        // the results already shown.
        stopCoroutines()
        if (canSearch(searchInput)) {
            // Cleared first so the new download does not append to the previous query's sections.
            clearSearchResults()
            search()
        }
    }

    private fun canSearch(searchInput: String): Boolean {
        return searchInput.isNotBlank()
    }

    private fun clearSearchResults() {
        sectionsHolder.clear()
    }

    private fun search(): Job = launchWithLoading {
        downloadListOfSections(NUMBER_OF_SECTIONS_TO_DOWNLOAD)
        // A search with no results adds no section, so the empty state is decided here too.
        handleContentVisibility(sectionsHolder.listAdapter.items)
    }

    internal fun onClearOrBackSearchInputButtonClick() {
        view?.run {
            // An empty field ("") moves back; any text, such as "abc", is cleared instead, and a
            // null input also takes the clear branch.
            when (searchInput?.length) {
                0 -> navigator?.moveBack()
                else -> clearSearchInputField()
            }
        }
    }

    /**
     * Sections are cleared and the adapter is set before any search can start, so results land in
     * a fresh list.
     */
    private fun initialSetup() {
        view?.focusSearchInputFieldAtStart()
        clearSections()
        setProductsSectionsAdapter()
        launch {
            // Outside Android, search right away with the text already in the input field
            if (LibConfig.platform != Platform.ANDROID)
                searchWhenInputFilled()
        }
        // The view may start a search from its own initial arguments through the same handler.
        view?.checkInitialSearchArguments(::onSearchInput)
    }

    private fun searchWhenInputFilled() {
        // A null input starts nothing; blank text only stops coroutines without searching.
        view?.searchInput?.let { onSearchInput(it) }
    }

    override fun addSectionToAdapter(section: SectionTile<*, *>) {
        super.addSectionToAdapter(section)
        // Re-checked on each addition, so the empty state goes away as soon as the first section
        // arrives.
        handleContentVisibility(sectionsHolder.listAdapter.items)
    }

    private fun handleContentVisibility(listToCheck: Collection<SectionTile<*, *>>) {
        // Copied into a List because handleContentPresence takes one.
        handleContentPresence(listToCheck.toList())
    }
}
