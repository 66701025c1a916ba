/*
 * Subject that passes a list of channel genre uuids to its observers.
 */
package co.dalmelor.ott.interactor.channelGenres.observers

import co.dalmelor.ott.util.observer.Subject

interface ChannelGenreSelectionChangeSubject : Subject<ChannelGenreSelectionChangeObserver> {
    fun notifyObservers(uuids: List<String>)
}
