/*
 * Pairs an ExoPlayer Format and its TrackGroup with the track's index, integer track type and
 * whether it is selected.
 */
package co.dalmelor.player.model

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup

data class Track(
    val index: Int,
    val isSelected: Boolean,
    val format: Format,
    val trackType: Int,
    val trackGroup: TrackGroup
)
