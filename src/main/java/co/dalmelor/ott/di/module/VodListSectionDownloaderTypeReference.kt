/*
 * Captures VodListSectionDownloader as a Kodein type token, so containers can bind it and resolve
 * it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.downloader.section.VodListSectionDownloader
import org.kodein.type.TypeReference

internal class VodListSectionDownloaderTypeReference : TypeReference<VodListSectionDownloader>()
