/*
 * Observer told when a cast connects, disconnects or changes play status.
 */
package co.dalmelor.ott.interactor.cast

import co.dalmelor.ott.util.observer.Observer

interface CastStateObserver : Observer {
    fun onCastConnected()

    fun onCastPlayStatusChanged()

    fun onCastDisconnected()
}
