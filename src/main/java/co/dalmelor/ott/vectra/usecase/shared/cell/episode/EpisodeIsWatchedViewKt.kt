/*
 * Turns a watched flag into two calls: set the state, then show or hide the marker.
 */
@file:JvmName("EpisodeIsWatchedViewKt")

package co.dalmelor.ott.vectra.usecase.shared.cell.episode

fun EpisodeIsWatchedView.handleIsWatchedView(isWatched: Boolean) {
    if (isWatched) {
        setIsWatched()
        showIsWatchedView()
    } else {
        setIsNotWatched()
        hideIsWatchedView()
    }
}
