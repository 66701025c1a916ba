package co.dalmelor.ott.vectra.usecase.epg.list.base

interface CanNavigateToChannelEpg {
    /**
     * Opens the programme guide of one channel.
     */
    fun moveToChannelEpg(channelUuid: String)
}
