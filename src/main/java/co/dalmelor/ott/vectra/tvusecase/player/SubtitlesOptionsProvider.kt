/*
 * Callback that reads the view's subtitle options afresh on every call.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class SubtitlesOptionsProvider(private val view: TvPlayerView) : () -> List<*> {
	override fun invoke() = view.subtitlesOptions
}
