/*
 * Declares what callers need for channel genres: loading them as a Result, and registering
 * observers that are told which genre ids were selected.
 */
package co.dalmelor.ott.interactor.channelGenres

import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeObserver
import co.dalmelor.ott.service.api.model.Genre

interface ChannelGenresInteractor {
    suspend fun getChannelGenres(): Result<List<Genre>>
    fun addObserver(observer: ChannelGenreSelectionChangeObserver)
    fun removeObserver(observer: ChannelGenreSelectionChangeObserver)
    fun notifyObservers(ids: List<String>)
}
