package co.dalmelor.ott.vectra.tvusecase.shared.cell.util

/**
 * A title shown as an image (title treatment) in place of the text title.
 */
interface TitleTreatmentView {
    fun setTitleTreatment(imageUrl: String)
    fun showTitleTreatment()
    fun hideTitleTreatment()
}
