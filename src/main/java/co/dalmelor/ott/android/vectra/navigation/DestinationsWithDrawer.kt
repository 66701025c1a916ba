/*
 * Lists the nine navigation destination ids grouped as destinations with a drawer, held in one
 * shared read-only set.
 */
package co.dalmelor.ott.android.vectra.navigation

import co.dalmelor.ott.android.vectra.R

object DestinationsWithDrawer {
    val set = setOf(
        R.id.home,
        R.id.myAccount,
        R.id.channels,
        R.id.programme,
        R.id.recordingsSideMenu,
        R.id.favouritesSideMenu,
        R.id.movies,
        R.id.series,
        R.id.kids
    )
}
