/*
 * Callback that reads the view's audio-track options afresh on every call.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class AudioTracksOptionsProvider(private val view: TvPlayerView) : () -> List<*> {
	override fun invoke() = view.audioTracksOptions
}
