/*
 * Lazy log message naming the product uuid that a video session is requested for.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class VideoSessionRequestMessage(private val productUuid: String) : () -> String {
	override fun invoke() = "Requesting video session for videoId: $productUuid"
}
