/*
 * Turns taps on section tiles into screen navigation and starts the first download of paged
 * sections. Each tile kind gets a listener object that reaches the navigator through the attached
 * view, so taps made while no view is attached do nothing. The listeners are bundled into builder
 * parameters that subclasses pass on to build sections. The sections holder is injected with its
 * own "all" tap listener. Sections start listening when the view attaches, and the download runs
 * in a coroutine.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter

import co.dalmelor.ott.service.bannerUrlParser.BannerUrlParser
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.OnVodCarouselTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.SectionsWidget
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.MainPageSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Subclasses supply how many sections to load first and take the listener bundle from
 * mainPageSectionsBuilderParameters.
 */
abstract class BaseSectionsPresenter<ViewType : BasePagingSectionsView<NavigatorType>, NavigatorType : BaseSectionsNavigator> : BasePresenter<ViewType>(),
    SectionsWidget {

    /**
     * Holds the running section download so the sections widget logic can track or replace it.
     */
    override var sectionDownloadJob: Job? = null
    /**
     * The holder is looked up under a fixed tag and given the "all" tap listener as its argument,
     * so its "see all" taps open the full VOD list.
     */
    override val sectionsHolder: SectionsListHolder by instance(tag = "PRODUCT_SECTIONS_ADAPTER", arg = createOnAllTapAction())
    abstract val initialNumberOfSectionsToDownload: Int
    private val bannerUrlParser: BannerUrlParser by instance()

    override val sectionsView: ViewType?
        get() = view

    /**
     * Builds the listener that opens the full list of one section.
     */
    private fun createOnAllTapAction(): OnVodSectionAllTapAction = object : OnVodSectionAllTapAction {
        override fun onTap(tile: VodSectionTile) {
            // A tile with no id opens nothing, and a missing title becomes an empty string.
            tile.id?.toInt()?.let { sectionId ->
                view?.navigator?.moveToAllVods(tile.title.orEmpty(), sectionId, tile.vodType)
            }
        }
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // Listening starts only after the base attach step has run, so the view is already in
        // place.
        setSectionsListener()
    }

    /**
     * Starts a coroutine that loads the first initialNumberOfSectionsToDownload sections inside
     * the shared initial-data flow.
     */
    fun downloadSections() = launch {
        downloadInitialData {
            downloadInitialSections(initialNumberOfSectionsToDownload)
        }
    }

    /**
     * A getter, so each read makes a new set of listener objects; the presenter itself is passed
     * as the sections widget.
     */
    protected val mainPageSectionsBuilderParameters: MainPageSectionsBuilderParameters
        get() = MainPageSectionsBuilderParameters(
            createOnChannelTapAction(),
            createOnProgrammeTapAction(),
            createOnVodTapAction(),
            createOnBannerTapAction(),
            createOnProgrammeLargeTapAction(),
            createOnVodCarouselTapAction(),
            this
        )

    private fun createOnChannelTapAction(): OnChannelTapAction = object : OnChannelTapAction {
        override fun onTap(tile: ChannelTile) {
            moveToChannelDetails(tile.uuid, tile.currentProgrammeUuid)
        }
    }

    private fun createOnProgrammeTapAction(): OnProgrammeTapAction = object : OnProgrammeTapAction {
        override fun onTap(tile: ProgrammeTile) {
            // Programme tiles with no channel uuid are ignored, because channel details need a
            // channel.
            tile.channelUuid?.let { channelUuid ->
                moveToChannelDetails(channelUuid, tile.uuid)
            }
        }
    }

    private fun createOnVodTapAction(): OnVodTapAction = object : OnVodTapAction {
        override fun onTap(tile: VodTile) {
            moveToVod(tile.type, tile.uuid)
        }
    }

    private fun createOnBannerTapAction() = object : OnBannerTapAction {
        override fun onTap(tile: BannerTile) {
            // A banner with no url does nothing.
            tile.url?.let { bannerUrl ->
                navigateFromBanner(tile.title, bannerUrl)
            }
        }
    }

    /**
     * Reads the banner url three ways and opens at most one screen.
     */
    private fun navigateFromBanner(title: String, url: String) {
        val (type, uuid) = bannerUrlParser.getVodUuidDetails(url)
        val genreId = bannerUrlParser.getGenreId(url)
        // A section id given in the url is read as an Int.
        val sectionId = bannerUrlParser.getSectionId(url)?.toInt()
        // A genre link wins over a section link, which wins over a direct VOD link
        when {
            genreId != null -> view?.navigator?.moveToSortingVodList(genreId, title)
            sectionId != null -> view?.navigator?.moveToAllVods(title, sectionId, VodType.UNKNOWN)
            // A direct VOD link needs both a known type and a uuid. If none of the three cases
            // match, the tap is dropped.
            type != null && type != VodType.UNKNOWN && uuid != null -> moveToVod(type, uuid)
        }
    }

    private fun createOnProgrammeLargeTapAction(): OnProgrammeLargeTapAction = object : OnProgrammeLargeTapAction {
        override fun onTap(tile: ProgrammeLargeTile) {
            tile.channelUuid?.let { channelUuid ->
                view?.navigator?.moveToChannelDetails(channelUuid, tile.uuid)
            }
        }
    }

    private fun createOnVodCarouselTapAction(): OnVodCarouselTapAction = object : OnVodCarouselTapAction {
        override fun onTap(tile: VodCarouselTile) {
            moveToVod(tile.type, tile.uuid)
        }
    }

    private fun moveToChannelDetails(channelUuid: String, programmeUuid: String?) {
        view?.navigator?.moveToChannelDetails(channelUuid, programmeUuid)
    }

    private fun moveToVod(type: VodType, vodUuid: String) {
        when (type) {
            // Only SERIES opens series details; every other type, UNKNOWN included, opens plain
            // VOD details.
            VodType.SERIES -> view?.navigator?.moveToSeriesDetails(vodUuid)
            else -> view?.navigator?.moveToVodDetails(vodUuid)
        }
    }
}
