package co.dalmelor.ott.interactor.cast

/**
 * What a cast controller reports about its session to the interactor.
 */
interface CastStatusListener {
    fun onConnected()

    fun onDisconnected()
}
