package co.dalmelor.ott.vectra.usecase.shared.pagingSection

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.BaseSectionsWidget
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Widget containing async data logic with dependencies to download data items for paging section lists.
 */
interface SectionsWidget : BaseSectionsWidget<SectionsView> {

    companion object {
        private const val NUMBER_OF_SECTIONS_TO_DOWNLOAD_AT_ONCE = 10
    }

    /** Job for preventing conflicting download calls **/
    var sectionDownloadJob: Job?

    /**
     * Downloads more sections when the end of the sections list is reached.
     */
    fun setSectionsListener() {
        sectionsView?.sectionsEndReachedListener?.sectionsDidReachBottom {
            downloadMoreSections(::canDownloadMoreSections, NUMBER_OF_SECTIONS_TO_DOWNLOAD_AT_ONCE)
        }
    }

    /**
     * @param numberOfSections number of items to download at the start of the flow.
     */
    fun downloadInitialSections(numberOfSections: Int) {
        launch {
            downloadListOfSections(numberOfSections)
            // Runs once after the first batch, adding one more batch of the same size if the
            // screen isn't filled yet.
            downloadMoreSections({ shouldDownloadMoreSections() && canDownloadMoreSections() }, numberOfSections)
        }
    }

    /**
     * A missing view counts as not filled.
     */
    private fun shouldDownloadMoreSections(): Boolean = !(sectionsView?.isScreenFilledWithSections ?: false)

    /**
     * Downloads the next sections if the condition holds and no download is running.
     */
    private fun downloadMoreSections(downloadCondition: () -> Boolean, numberOfSections: Int) {
        // Only one batch downloads at a time; a request made while a job is still active is
        // dropped, not queued.
        if (sectionDownloadJob?.isActive != true) {
            sectionDownloadJob = launch {
                // The condition is checked inside the coroutine, so it reflects state when the job
                // runs, not when it was requested.
                if (downloadCondition())
                    downloadListOfSections(numberOfSections)
            }
        }
    }

    /**
     * Checks if sections downloader can download more items.
     */
    private fun canDownloadMoreSections() = sectionsDownloader.canDownloadNextSection()

    /**
     * Specifies number of items to download at the start of paging flow.
     */
    private fun getInitialNumberOfSectionsToDownload(): Int = NUMBER_OF_SECTIONS_TO_DOWNLOAD_AT_ONCE
}
