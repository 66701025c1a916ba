package co.dalmelor.ott.android.vectra.view.details.programme.futureEmissionsRecycler.clickHandlers

/**
 * Taps on a future airing of a programme: its row, its channel logo and its "more" button.
 */
interface FutureEmmisionItemElementsClickHandler {

    fun onRowClicked(channelUuid: String?, programmeUuid: String?)

    fun onLogoClicked(channelUuid: String?)

    fun onMoreButtonClicked(programmeUuid: String?)
}
