/*
 * Builds the session-request log text with the product uuid only when invoked.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

class RequestingVideoSessionMessage(private val productUuid: String) : () -> String {
    override fun invoke(): String {
        return "Requesting video session for videoId: $productUuid"
    }
}
