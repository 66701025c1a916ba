/*
 * A wider set of video categories than PlayerVideoType, with no API names attached.
 */
package co.dalmelor.ott.service.player.model

enum class VideoType {
    LIVE, CATCHUP, SERIES, VOD, TRAILER, PVR, NPVR, UNAVAILABLE
}
