/*
 * Lazy log message using the view hash fixed at construction, which prints null when none was
 * given.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class StopVideoSessionMessage(private val viewHashCode: Int?) : () -> String {
	override fun invoke() = "Stopping video playback on view $viewHashCode"
}
