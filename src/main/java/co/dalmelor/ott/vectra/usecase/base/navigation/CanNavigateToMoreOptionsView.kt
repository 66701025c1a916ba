package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToMoreOptionsView {

    /**
     * Opens the more-options view for a programme on a channel.
     */
    fun openMoreOptionsView(channelUuid: String, programmeUuid: String)
}
