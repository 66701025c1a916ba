/*
 * Serves the genre list from GenreRepository in sorted order, and forwards observer registration
 * and notification to the injected ChannelGenreSelectionChangeSubject.
 */
package co.dalmelor.ott.interactor.channelGenres

import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeObserver
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject
import co.dalmelor.ott.repository.genre.GenreRepository
import co.dalmelor.ott.service.api.model.Genre

class ChannelGenresInteractorImpl(
        private val genreRepository: GenreRepository,
        private val channelGenreSelectionChangeSubject: ChannelGenreSelectionChangeSubject
) : ChannelGenresInteractor {
    override suspend fun getChannelGenres(): Result<List<Genre>> {
        // mapCatching keeps a repository failure as it is and turns an exception thrown while
        // sorting into a failed Result; sorted() uses Genre's natural ordering, so Genre must be
        // Comparable.
        return genreRepository.getAllGenres().mapCatching { genres -> genres.sorted() }
    }

    override fun addObserver(observer: ChannelGenreSelectionChangeObserver) {
        channelGenreSelectionChangeSubject.addObserver(observer)
    }

    override fun removeObserver(observer: ChannelGenreSelectionChangeObserver) {
        channelGenreSelectionChangeSubject.removeObserver(observer)
    }

    override fun notifyObservers(ids: List<String>) {
        // The ids are passed on untouched, so an empty list still reaches every registered
        // observer.
        channelGenreSelectionChangeSubject.notifyObservers(ids)
    }
}
