/*
 * Describes a subtitle choice by display title and selection state, with an optional item index.
 */
package co.dalmelor.player.model

data class SubtitleTrack(
    val title: String,
    val isSelected: Boolean,
    val itemIndex: Int?
)
