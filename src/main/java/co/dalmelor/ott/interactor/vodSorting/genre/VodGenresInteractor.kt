/*
 * Declares loading the genre list and sending a chosen genre, adding change subscription and view
 * lifecycle through its parents.
 */
package co.dalmelor.ott.interactor.vodSorting.genre

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.shared.ViewLifecycleInteractor
import co.dalmelor.ott.service.vod.model.VodGenre

interface VodGenresInteractor : ChangesInteractor<VodGenre>, ViewLifecycleInteractor {

    suspend fun downloadGenres(): Result<List<VodGenre>?>

    fun sendGenre(genre: VodGenre)
}
