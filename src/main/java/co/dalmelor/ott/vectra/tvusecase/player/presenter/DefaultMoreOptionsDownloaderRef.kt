/*
 * Kodein TypeReference subclass that carries the MoreOptionsDownloader type, so the type survives
 * erasure.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader

import org.kodein.type.TypeReference

internal class DefaultMoreOptionsDownloaderRef : TypeReference<MoreOptionsDownloader>()
