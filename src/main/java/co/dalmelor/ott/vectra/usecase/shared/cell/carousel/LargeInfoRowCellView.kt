/*
 * Describes a large info row with title, subtitle, description and an optional channel logo.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.carousel

interface LargeInfoRowCellView {
    fun setTitle(title: String)

    fun setSubtitle(subtitle: String)

    fun setChannelLogo(logoUrl: String?)

    fun setDescription(description: String)
}
