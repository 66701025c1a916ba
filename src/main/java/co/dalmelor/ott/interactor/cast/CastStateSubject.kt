/*
 * Holds the set of cast state observers and passes each cast event on to every registered one.
 */
package co.dalmelor.ott.interactor.cast

import co.dalmelor.ott.util.observer.Subject

class CastStateSubject: Subject<CastStateObserver> {

    /**
     * Because this is a hash set, adding the same observer again has no effect, and the
     * notification order is unspecified.
     */
    private val observers = hashSetOf<CastStateObserver>()

    override fun addObserver(observer: CastStateObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: CastStateObserver) {
        observers.remove(observer)
    }

    fun notifyOnCastConnected() {
        observers.forEach { it.onCastConnected() }
    }

    fun notifyOnCastPlayStatusChanged() {
        observers.forEach { it.onCastPlayStatusChanged() }
    }

    fun notifyOnCastDisconnected() {
        observers.forEach { it.onCastDisconnected() }
    }

}
