/*
 * Subclasses TypeReference so SectionsInteractorProvider can build a VodListInteractor token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.vodList.VodListInteractor

import org.kodein.type.TypeReference

internal class SectionsVodListInteractorRef : TypeReference<VodListInteractor>()
