/*
 * Bundles a MoreOptionsDownloader and a CoroutineContext into one value with data-class equality
 * and copy.
 */
package co.dalmelor.ott.interactor.moreOptions

import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import kotlin.coroutines.CoroutineContext

data class MoreOptionsInteractorBindingParameters(
    val downloader: MoreOptionsDownloader,
    val coroutineContext: CoroutineContext
)
