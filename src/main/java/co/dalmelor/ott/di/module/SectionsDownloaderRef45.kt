/*
 * Captures SectionsDownloader as a Kodein type, identical to the type that SectionsDownloaderRef42
 * captures.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import org.kodein.type.TypeReference

internal class SectionsDownloaderRef45 : TypeReference<SectionsDownloader>()
