package co.dalmelor.ott.vectra.usecase.base.channel

interface BaseChannelCellView {
    /**
     * Shown when the channel has no logo.
     */
    fun setChannelTitle(title: String)

    fun setChannelLogoUrl(logoUrl: String?)
}
