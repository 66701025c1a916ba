/*
 * A cell that shows a channel logo from an address that may be null.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.base

interface CellViewWithChannelLogo {
    fun setChannelLogoUrl(logoUrl: String?)
}
