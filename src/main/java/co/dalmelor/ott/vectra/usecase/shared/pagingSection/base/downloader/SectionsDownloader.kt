/*
 * Contract for paged section loading: an initial data download, then batches of sections pushed
 * through the adapter callback with one Result each, gated by canDownloadNextSection.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader

import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import kotlin.Result
import kotlin.Unit

interface SectionsDownloader {
    val numberOfSectionsThatMustBeDownloaded: Int
    suspend fun downloadInitialData(): Result<Unit>
    suspend fun downloadSections(
        numberOfSections: Int,
        addToListAdapterAction: (SectionTile<*, *>) -> Unit
    ): List<Result<Unit>>
    fun canDownloadNextSection(): Boolean
    fun clear()
}
