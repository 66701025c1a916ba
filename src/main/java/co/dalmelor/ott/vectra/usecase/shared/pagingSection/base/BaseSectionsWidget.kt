/*
 * Drives a paged list of section tiles: a downloader fetches sections, each tile goes into a list
 * holder, and the holder's adapter is handed to an optional view. The initial load clears both
 * before fetching. Later pages toggle loading around the download and report the success count to
 * the holder.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import kotlinx.coroutines.CoroutineScope

interface BaseSectionsWidget<ViewType : BaseSectionsView> : CoroutineScope {

    /**
     * When null, adapter setup and loading calls are skipped through safe calls.
     */
    val sectionsView: ViewType?
    val sectionsHolder: SectionsListHolder
    val sectionsDownloader: SectionsDownloader

    fun addSectionToAdapter(section: SectionTile<*, *>) {
        sectionsHolder.addItem(section)
    }

    fun clearSections() {
        sectionsDownloader.clear()
        sectionsHolder.clear()
    }

    suspend fun downloadInitialData(action: suspend (result: Result<Unit>) -> Unit = {}) {
        // Clearing first makes a reload start from an empty downloader and holder.
        clearSections()
        downloadInitialSections(action)
    }

    suspend fun downloadInitialSections(action: suspend (result: Result<Unit>) -> Unit) {
        sectionsDownloader.downloadInitialData().also { result ->
            if (result.isSuccess) {
                // The adapter is set only on success, but the action still receives failed
                // results.
                setProductsSectionsAdapter()
            }
            action(result)
        }
    }

    fun setProductsSectionsAdapter() =
        sectionsView?.setProductsSectionsAdapter(sectionsHolder.listAdapter)

    suspend fun downloadListOfSectionsWithEndAction(numberOfSections: Int, action: suspend () -> Unit) {
        downloadListOfSections(numberOfSections)
        // Runs after insertion notifications, before the caller's action.
        sectionsHolder.notifyItemsChanged()
        action()
    }

    suspend fun downloadListOfSections(numberOfSections: Int) {
        startLoading()
        // Only successes count, so three results with one failure report 2.
        downloadSections(numberOfSections).getNumberOfSuccessfulDownloads().apply {
            sectionsHolder.notifySectionsAboutInsertionNumberOfItems(this)
        }
        stopLoading()
    }

    suspend fun downloadSections(numberOfSections: Int): List<Result<Unit>> =
        sectionsDownloader.downloadSections(numberOfSections, this::addSectionToAdapter)

    fun startLoading() = sectionsView?.showLoading()

    fun stopLoading() = sectionsView?.hideLoading()

    private fun List<Result<Unit>>.getNumberOfSuccessfulDownloads() =
        filter { it.isSuccess }.size
}
