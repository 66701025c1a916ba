/*
 * Keeps observers in a list in the order they were added and calls each one with the selected
 * genre uuids whenever notifyObservers runs.
 */
package co.dalmelor.ott.interactor.channelGenres.observers

class ChannelGenreSelectionChangeSubjectImpl : ChannelGenreSelectionChangeSubject {

    /**
     * Adding the same observer twice makes it run twice per notification, and each remove call
     * takes out only one of those entries.
     */
    private val observers = mutableListOf<ChannelGenreSelectionChangeObserver>()

    override fun addObserver(observer: ChannelGenreSelectionChangeObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: ChannelGenreSelectionChangeObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers(uuids: List<String>) {
        observers.forEach { it.onSelectChannelGenreUuids(uuids) }
    }
}
