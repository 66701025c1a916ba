/*
 * Type token for SectionsDownloader that captures the same type as SectionsDownloaderRef50.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import org.kodein.type.TypeReference

internal class SectionsDownloaderRef51 : TypeReference<SectionsDownloader>()
