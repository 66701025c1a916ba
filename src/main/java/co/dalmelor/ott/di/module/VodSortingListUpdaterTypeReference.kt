/*
 * Captures VodListUpdater<VodSorting> as a Kodein type token, keeping the VodSorting argument so
 * it stays distinct from the VodGenre updater.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.updater.VodListUpdater
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import org.kodein.type.TypeReference

internal class VodSortingListUpdaterTypeReference : TypeReference<VodListUpdater<VodSorting>>()
