package co.dalmelor.ott.vectra.tvusecase.pagingSection

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.util.sections.tryToAppendMoreVodTile
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.BaseSectionsWidget
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

interface TvSectionsWidget : BaseSectionsWidget<TvSectionsView>, LibConfigProject {

    companion object {
        private const val NUMBER_OF_SECTIONS_NEEDED_TO_FILL_SCREEN = 2
    }

    val numberOfSectionsNeededToNotifyAdapter: Int
        get() = NUMBER_OF_SECTIONS_NEEDED_TO_FILL_SCREEN


    /**
     * Adds [section] to adapter by using [notifyItemsAtPositionsChanged].
     *
     * Do not override this function unless is entirely necessary
     */
    override fun addSectionToAdapter(section: SectionTile<*, *>) {
        // The extra tile is appended before the section is added, so the notification includes it.
        section.tryToAppendMoreVodTile()
        super.addSectionToAdapter(section)

        with(sectionsHolder.listAdapter) {
            // Sections added before the threshold are held back without notification. At exactly
            // the threshold, every position so far is notified at once: with 2, positions 0 and 1.
            // Each later section notifies only its own last position.
            when (numberOfItems) {
                numberOfSectionsNeededToNotifyAdapter -> {
                    sectionsView?.hideLoading()
                    notifyAdapterPositions {
                        (0 until numberOfItems).toList().toTypedArray()
                    }
                }
                in numberOfSectionsNeededToNotifyAdapter..Int.MAX_VALUE -> {
                    sectionsView?.hideLoading()
                    notifyAdapterPositions { arrayOf(numberOfItems - 1) }
                }
                else -> Unit
            }
        }
    }

    /**
     * Use this function inside of a coroutine to download as many sections as the overloaded [numberOfSections] is set to
     *
     * [numberOfSections] - number of sections to download
     */
    suspend fun downloadAllSectionsWithInitialPreloadAndEndAction(numberOfSections: Int, action: () -> Unit = {}) {
        sectionsView?.showLoading()

        downloadListOfSectionsWithEndAction(numberOfSections) {
            getNumberOfGroupsToDownload()?.let { downloadSections(it) }
        }
        notifyWhenAllSectionsDoNotFillScreen()

        sectionsView?.hideLoading()
    }

    override suspend fun downloadInitialData(action: suspend (Result<Unit>) -> Unit) {
        // Clearing first keeps earlier sections from counting toward the threshold.
        sectionsHolder.clear()
        downloadInitialSections(action)
    }

    /**
     * [numberOfSections] - number of sections to download
     */
    override suspend fun downloadListOfSections(numberOfSections: Int) {
        downloadSections(numberOfSections)
    }

    private fun getNumberOfGroupsToDownload(): Int? {
        // The groups still queued: those already requested have left the queue. A zero result
        // becomes null, so no further download happens.
        val numberOfPositionsToDownload = sectionsDownloader.numberOfSectionsThatMustBeDownloaded
        return if (numberOfPositionsToDownload > 0) numberOfPositionsToDownload else null
    }

    /**
     * Hides loading and notifies the adapter when the downloaded sections do not fill the screen.
     */
    private fun notifyWhenAllSectionsDoNotFillScreen() {
        // Fewer sections than the threshold never trigger a notification in addSectionToAdapter,
        // so all items are notified here once downloading ends.
        if (sectionsHolder.listAdapter.items.size < numberOfSectionsNeededToNotifyAdapter) {
            sectionsView?.hideLoading()
            sectionsHolder.notifyItemsChanged()
        }
    }

    private fun ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>.notifyAdapterPositions(positions: () -> Array<Int>) {
        notifyItemsAtPositionsChanged(positions.invoke())
    }
}
