/*
 * Holds a track title, its selection state and an optional item index.
 */
package co.dalmelor.player.model

data class AudioTrack(
    val title: String,
    val isSelected: Boolean,
    val itemIndex: Int?
)
