/*
 * Drives a paged sections screen for one video category, where vodType picks both the section
 * label handed to the sections downloader and the title-bar text. The downloader is resolved from
 * Kodein by tag while the presenter is being built. It receives the label, the presenter itself as
 * string provider and the base class's builder parameters. Once the view attaches, the presenter
 * registers a title-bar callback and then starts downloading sections. Menu, search and title
 * wiring wait until that callback fires.
 */
package co.dalmelor.ott.vectra.usecase.vod

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsPresenter
import org.kodein.di.direct
import org.kodein.di.instance

open class VodPresenter(
    private val vodType: VodType
) : BaseSectionsPresenter<VodView, VodNavigator>(),
    StringFromStringKeyProvider {

    /**
     * Resolved during construction, so vodType must already be set; it is, because it is a
     * primary-constructor property initialized before this body runs.
     */
    override val sectionsDownloader: SectionsDownloader = direct.instance(
        tag = "MAIN_PAGE_SECTIONS_DOWNLOADER",
        arg = MainPageSectionsBindParameters(
            getSectionsLabel(),
            this,
            mainPageSectionsBuilderParameters
        )
    )

    /**
     * Picks the label handed to the downloader: EPISODE and MORE fall back to the movies label,
     * SEASON shares the series one, and favourites gets its own.
     */
    private fun getSectionsLabel(): String = when (vodType) {
        VodType.MOVIE,
        VodType.VOD,
        VodType.UNKNOWN,
        VodType.EPISODE,
        VodType.MORE -> MOVIES_SECTIONS_LABEL
        VodType.SERIES,
        VodType.SEASON -> SERIES_SECTIONS_LABEL
        VodType.KIDS -> KIDS_SECTIONS_LABEL
        VodType.ADD_TO_FAVOURITES -> FAVOURITES_SECTIONS_LABEL
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        configureNavigationBar()
        downloadSections()
    }

    private fun configureNavigationBar() {
        // Handlers and title are applied from this callback rather than directly, so they only
        // take effect once the view reports the title-bar buttons created.
        view?.setOnTitleBarButtonsCreatedAction(::onTitleBarButtonsCreated)
    }

    private fun onTitleBarButtonsCreated() {
        view?.setOnMenuTapAction { onMenuBtnClick() }
        view?.setOnSearchTapAction { onSearchBtnClick() }
        setNavigationBarTitle()
    }

    private fun onMenuBtnClick() = view?.navigator?.showSideMenu()

    private fun onSearchBtnClick() = view?.navigator?.moveToSearch()

    /**
     * Only SERIES/SEASON and KIDS get their own title; every other type, including
     * ADD_TO_FAVOURITES, shows the movies title even though favourites has a distinct section
     * label.
     */
    private fun setNavigationBarTitle() = view?.setTitleBarText(
        when (vodType) {
            VodType.MOVIE -> StringKey.VOD__MOVIES_NAVIGATION_TITLE
            VodType.SERIES,
            VodType.SEASON -> StringKey.VOD__SERIES_NAVIGATION_TITLE
            VodType.KIDS -> StringKey.VOD__KIDS_NAVIGATION_TITLE
            VodType.VOD,
            VodType.UNKNOWN -> StringKey.VOD__MOVIES_NAVIGATION_TITLE
            VodType.EPISODE -> StringKey.VOD__MOVIES_NAVIGATION_TITLE
            VodType.MORE -> StringKey.VOD__MOVIES_NAVIGATION_TITLE
            VodType.ADD_TO_FAVOURITES -> StringKey.VOD__MOVIES_NAVIGATION_TITLE
        }
    )

    /**
     * Fixed at 5 for every vodType, unlike the label and title, which vary by type.
     */
    override val initialNumberOfSectionsToDownload: Int
        get() = INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD

    companion object {
        private const val MOVIES_SECTIONS_LABEL = "VOD_MOBILE"
        private const val SERIES_SECTIONS_LABEL = "SERIES_MOBILE"
        private const val KIDS_SECTIONS_LABEL = "KIDS_MOBILE"
        private const val FAVOURITES_SECTIONS_LABEL = "FAVOURITES_MOBILE"
        private const val INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD: Int = 5
    }
}
