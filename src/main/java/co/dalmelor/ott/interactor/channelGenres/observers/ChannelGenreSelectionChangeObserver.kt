/*
 * Observer told the list of selected channel genre uuids.
 */
package co.dalmelor.ott.interactor.channelGenres.observers

import co.dalmelor.ott.util.observer.Observer

interface ChannelGenreSelectionChangeObserver : Observer {
    fun onSelectChannelGenreUuids(uuids: List<String>)
}
