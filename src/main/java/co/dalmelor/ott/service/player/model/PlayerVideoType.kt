/*
 * Playback kinds with an API name; LIVE, CATCHUP and NPVR share one.
 */
package co.dalmelor.ott.service.player.model

enum class PlayerVideoType(internal val apiVideoTypeName: String) {
    LIVE("channel"),
    CATCHUP("channel"),
    NPVR("channel"),
    VOD("vod"),
    NONE("")
}
