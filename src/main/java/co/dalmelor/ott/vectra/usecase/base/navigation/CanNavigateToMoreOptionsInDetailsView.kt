package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToMoreOptionsInDetailsView {

    /**
     * Opens more options over the channel details screen.
     */
    fun openMoreOptionsInDetailsView(channelUuid: String, programmeUuid: String)
}
