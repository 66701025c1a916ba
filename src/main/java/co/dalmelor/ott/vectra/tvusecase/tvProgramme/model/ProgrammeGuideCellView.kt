package co.dalmelor.ott.vectra.tvusecase.tvProgramme.model

/**
 * A programme on the guide's grid: catch-up icon, spacing for it, tap and long press.
 */
interface ProgrammeGuideCellView {
    fun showCatchupIcon()
    fun showTransparentIcon()
    fun makeExtraSpaceForCatchupIcon()
    fun makeNoExtraSpaceForCatchupIcon()
    fun setOnTapAction(action: () -> Unit)
    fun setOnLongPressAction(action: () -> Unit)
}
