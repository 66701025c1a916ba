/*
 * Captures VodListUpdater<VodGenre> as a Kodein type token, keeping the VodGenre argument so it
 * stays distinct from other updaters.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.vectra.usecase.vodList.updater.VodListUpdater
import org.kodein.type.TypeReference

internal class VodGenreListUpdaterTypeReference : TypeReference<VodListUpdater<VodGenre>>()
