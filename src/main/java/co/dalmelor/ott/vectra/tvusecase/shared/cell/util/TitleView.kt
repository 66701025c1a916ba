package co.dalmelor.ott.vectra.tvusecase.shared.cell.util

/**
 * A plain text title, used when there is no title treatment image.
 */
interface TitleView {
    fun setTitle(title: String?)
    fun showTitle()
    fun hideTitle()
}
