/*
 * Callback that refreshes the view's time controls first, then section-row background and grid
 * padding.
 */
package co.dalmelor.ott.vectra.tvusecase.player

internal class AfterViewAttachedAction(private val view: TvPlayerView) : () -> Unit {
	override fun invoke() {
		view.updateTimeControls()
		view.setSectionRowsBackground()
		view.updateSectionRowsBackgroundGridViewPadding()
	}
}
