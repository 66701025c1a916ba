/*
 * Describes an episode row with title, subtitle, an optional image, a dimmed look that can be
 * toggled and a tap.
 */
package co.dalmelor.ott.vectra.usecase.seriesDetails.season.list

interface EpisodeCellView {
    fun setTitle(text: String)

    fun setSubtitle(text: String)

    fun setImage(imageUrl: String?)

    fun showDimmedView()

    fun hideDimmedView()

    fun setTapAction(action: () -> Unit)
}
