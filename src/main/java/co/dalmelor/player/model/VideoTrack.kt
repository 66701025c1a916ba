/*
 * Describes a video choice by title and an optional item index; selection defaults to false and
 * bitrate to null.
 */
package co.dalmelor.player.model

data class VideoTrack(
    val title: String,
    val isSelected: Boolean = false,
    val itemIndex: Int?,
    val bitrate: Int? = null
)
