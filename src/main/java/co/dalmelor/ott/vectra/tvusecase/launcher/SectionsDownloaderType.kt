/*
 * Kodein type token that lets bindings be resolved by the exact SectionsDownloader type.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader

import org.kodein.type.TypeReference

internal class SectionsDownloaderType : TypeReference<SectionsDownloader>()
