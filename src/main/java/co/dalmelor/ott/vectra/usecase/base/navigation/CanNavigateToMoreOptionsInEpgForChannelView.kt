package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToMoreOptionsInEpgForChannelView {

    /**
     * Opens more options over the EPG of one channel.
     */
    fun openMoreOptionsInEpgForChannelView(channelUuid: String, programmeUuid: String)
}
