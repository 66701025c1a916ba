/*
 * Kodein type token for SectionsDownloader, captured through this class's TypeReference supertype.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import org.kodein.type.TypeReference

internal class SectionsDownloaderRef42 : TypeReference<SectionsDownloader>()
