/*
 * SectionsDownloader type token, where Kodein reads the type from this class's TypeReference
 * supertype argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import org.kodein.type.TypeReference

internal class SectionsDownloaderRef44 : TypeReference<SectionsDownloader>()
