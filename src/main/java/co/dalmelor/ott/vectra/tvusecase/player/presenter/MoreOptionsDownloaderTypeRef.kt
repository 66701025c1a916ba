/*
 * Kodein TypeReference subclass that holds the MoreOptionsDownloader type as a runtime type token.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader

import org.kodein.type.TypeReference

internal class MoreOptionsDownloaderTypeRef : TypeReference<MoreOptionsDownloader>()
