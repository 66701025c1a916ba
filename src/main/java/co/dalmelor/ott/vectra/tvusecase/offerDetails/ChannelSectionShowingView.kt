package co.dalmelor.ott.vectra.tvusecase.offerDetails

/**
 * The row of channels in an offer; it is hidden when the offer has none.
 */
interface ChannelSectionShowingView {
    fun showChannelSection()
    fun hideChannelSection()
}
