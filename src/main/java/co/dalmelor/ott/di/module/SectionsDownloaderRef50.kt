/*
 * Kodein type token for SectionsDownloader, held as this class's TypeReference type argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import org.kodein.type.TypeReference

internal class SectionsDownloaderRef50 : TypeReference<SectionsDownloader>()
