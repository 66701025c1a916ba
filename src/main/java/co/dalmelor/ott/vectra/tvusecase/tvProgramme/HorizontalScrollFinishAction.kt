package co.dalmelor.ott.vectra.tvusecase.tvProgramme

/**
 * Called when the programme guide finishes a horizontal scroll.
 */
interface HorizontalScrollFinishAction {
    fun onFinished()
}
