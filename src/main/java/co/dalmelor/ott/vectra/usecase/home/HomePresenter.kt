/*
 * Drives the home screen and follows live EPG state. When a view attaches, it wires the title-bar
 * buttons to cast, account and search actions and registers itself with the interactor as an
 * observer. It then starts three independent coroutines: one fills the programme cache, one
 * downloads the first sections behind a loading indicator, and one caches recordings on non-mobile
 * platforms only. The sections downloader is fetched lazily from the dependency container, with
 * this presenter as its string-key provider. The progress and section callbacks walk the child
 * adapters of the sections list.
 */
package co.dalmelor.ott.vectra.usecase.home

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.interactor.home.HomeInteractor
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.logging.Log
import co.dalmelor.ott.vectra.usecase.base.RefreshablePresenter
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.ProgrammeUpdater
import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.ProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.model.ProgressCalculatable
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsPresenter

import kotlinx.coroutines.launch

import org.kodein.di.instance

class HomePresenter : BaseSectionsPresenter<HomeView, HomeNavigator>(), LiveEpgStateObserver,
        ProgrammeUpdater, RefreshablePresenter, StringFromStringKeyProvider {

    /**
     * Built on first access. The tagged container instance gets params as its argument, so the
     * label and builder parameters stay fixed for this presenter's lifetime.
     */
    override val sectionsDownloader: SectionsDownloader by lazy {
        val params = MainPageSectionsBindParameters(
            label = SECTIONS_LABEL,
            stringKeyProvider = this,
            sectionsBuilderParameters = mainPageSectionsBuilderParameters
        )
        val sectionsDownloader: SectionsDownloader by instance(
            tag = "MAIN_PAGE_SECTIONS_DOWNLOADER",
            arg = params
        )
        sectionsDownloader
    }

    override val interactor: HomeInteractor by instance()
    override val initialNumberOfSectionsToDownload: Int
        get() = INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD
    override val refresher: ContentRefresher by instance()

    /**
     * Clears the view first, then repeats the same three downloads that run on attach.
     */
    override fun refreshAction() {
        this.view?.clear()
        downloadInitialSetOfSections()
    }

    override fun afterViewAttached() {
        super.afterViewAttached()

        configureNavigationBar()
        // The observer is added after the base attach and removed again in detachView.
        addStateObserver(this)
        downloadInitialSetOfSections()
    }

    private fun configureNavigationBar() {
        // The cast, account and search actions can only be set once the title-bar buttons exist,
        // so their wiring waits for this callback.
        view?.setOnTitleBarButtonsCreatedAction { onTitleBarButtonsCreated() }
    }

    private fun onTitleBarButtonsCreated() {
        view?.setOnCastConnectionTapAction { onCastBtnClick() }
        view?.setOnMyAccountTapAction { onMyAccountBtnClick() }
        view?.setOnSearchTapAction { onSearchBtnClick() }
    }

    private fun onCastBtnClick() {
        view?.showCastConnectionView()
    }

    private fun onMyAccountBtnClick() {
        view?.navigator?.moveToMyAccount()
    }

    private fun onSearchBtnClick() {
        view?.navigator?.moveToSearch()
    }

    private fun addStateObserver(observer: LiveEpgStateObserver) {
        interactor.addStateObserver(observer)
    }

    private fun downloadInitialSetOfSections() {
        // Each launch runs on its own, so a slow cache fetch does not hold up section loading. The
        // Result of each cache fetch is discarded, so a failure is not reported here.
        launch {
            executeInBackgroundNoFreeze { downloadCurrentProgrammesToStoreInCache() }
        }

        launch {
            // hideLoading runs only after downloadSections returns.
            view?.showLoading()
            downloadSections()
            view?.hideLoading()
        }

        launch {
            // recordings are cached only on non-mobile platforms
            if(!LibConfig.platform.isMobile()) {
                downloadRecordingsToStoreInCache()
            }
        }
    }

    private suspend fun downloadCurrentProgrammesToStoreInCache(): Result<Unit> {
        return interactor.fetchCurrentProgrammes()
    }

    private suspend fun downloadRecordingsToStoreInCache(): Result<Unit> {
        return interactor.fetchRecordings()
    }

    override fun onDateChanged(date: Date) {
        // no implementation
    }

    /**
     * Only ProgrammeListAdapter and LargeListAdapter children whose first item is
     * ProgressCalculatable are updated. An empty child gives null from firstOrNull and is skipped.
     * For example, a programme list whose first item is not ProgressCalculatable gets no progress
     * update, even if its later items are.
     */
    override fun onUpdateLiveProgrammeProgress() {
        Log.d { "HomePresenter:onUpdateLiveProgrammeProgress" }
        val listAdapter = sectionsHolder.listAdapter
        listAdapter.items
            .mapNotNull { it.adapter as? ProgrammeListAdapter }
            .filter { it.items.firstOrNull() is ProgressCalculatable }
            .forEach { updateAdapterProgress(it) }

        listAdapter.items
            .mapNotNull { it.adapter as? LargeListAdapter }
            .filter { it.items.firstOrNull() is ProgressCalculatable }
            .forEach { updateAdapterProgress(it) }
    }

    override fun detachView() {
        // The observer is unregistered before the base class detaches the view.
        removeStateObserver(this)
        super.detachView()
    }

    private fun removeStateObserver(observer: LiveEpgStateObserver) {
        interactor.removeStateObserver(observer)
    }

    /**
     * Every ProgrammeListAdapter is updated whatever its first item is, while a LargeListAdapter
     * still needs a ProgressCalculatable first item. Both passes run in one coroutine, with
     * programme lists first.
     */
    override fun onUpdateSections() {
        Log.d { "HomePresenter:onUpdateSections" }
        sectionsHolder.listAdapter.let { adapter ->
            launch {
                adapter.items
                    .mapNotNull { it.adapter as? ProgrammeListAdapter }
                    .forEach { updateProgramme(it) }

                adapter.items
                    .mapNotNull { it.adapter as? LargeListAdapter }
                    .filter { it.items.firstOrNull() is ProgressCalculatable }
                    .forEach { updateLargeProgramme(it) }
            }
        }
    }

    companion object {
        private const val INITIAL_NUMBER_OF_SECTIONS_TO_DOWNLOAD = 5
        private const val SECTIONS_LABEL = "MAIN_MOBILE"
    }
}
