/*
 * Callback that reads the view's quality options afresh on every call.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class QualityOptionsProvider(private val view: TvPlayerView) : () -> List<*> {
	override fun invoke() = view.qualityOptions
}
