/*
 * Declares the calls that set and show or hide an episode's watched marker.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.episode

interface EpisodeIsWatchedView {
    fun setIsWatched()
    fun setIsNotWatched()
    fun showIsWatchedView()
    fun hideIsWatchedView()
}
