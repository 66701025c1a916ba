/*
 * Opens the more-options view for the VOD item with this UUID.
 */
package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToMoreOptionsVodView {

    fun openMoreOptionsVodView(vodUuid: String)
}
