/*
 * Callbacks with no default bodies, so every implementer must handle DVB and multicast failures,
 * error view display and frame download failures.
 */
package co.dalmelor.player.util

import co.dalmelor.player.model.PxPlayerErrorMessage

interface PxPlayerTvListener {
    fun onDvbFailed(reason: Int)
    fun onMulticastFailed()
    fun showErrorView(errorType: PxPlayerErrorMessage, errorCode: Int?)
    fun hideErrorView()
    fun onFramesDownloadFailed()
}
