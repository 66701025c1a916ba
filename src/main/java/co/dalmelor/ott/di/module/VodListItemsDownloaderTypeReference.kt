/*
 * Captures VodListItemsDownloader as a Kodein type token, so containers can bind and resolve it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.downloader.items.VodListItemsDownloader
import org.kodein.type.TypeReference

internal class VodListItemsDownloaderTypeReference : TypeReference<VodListItemsDownloader>()
