/*
 * Describes a banner cell with a title, a tap and an optional background image.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.banner

interface BannerCellView {
    fun setTitle(text: String)

    fun setOnBannerTapAction(action: () -> Unit)

    fun setBackgroundImageUrl(backgroundImageUrl: String?)
}
