/*
 * Shared player constants: user agent and platform strings, a host and its session query
 * parameter, text reasons and numeric codes for leaving multicast, size and threshold defaults,
 * and player state codes.
 */
package co.dalmelor.player.util

import com.google.android.exoplayer2.Player

object PxPlayerConstants {
    const val USER_AGENT_VECTRA = "Vectra"

    const val PLATFORM_MOBILE_ANDROID = "ANDROID"
    const val PLATFORM_MOBILE_IOS = "IOS"

    const val REDEFINE_HOST = "hls.redefine.pl"
    const val REDEFINE_PARAM_SESSION_ID = "sessionId"
    const val TIME_UNAVAILABLE = 0L
    const val MULTICAST_FAILED_REASON_TEXT_TIMEOUT = "timeout"
    const val MULTICAST_FAILED_REASON_TEXT_DROPPED_FRAMES = "dropped video frames"
    const val MULTICAST_FAILED_REASON_TEXT_CC_ERROR = "cc errors occured"
    const val MULTICAST_FAILED_REASON_TEXT_PLAYER_PAUSED = "player paused"
    /**
     * Threshold values are doubles; this one sits just below 1.0.
     */
    const val DISABLE_MULTICAST_THESHOLD_MAX_VALUE = 0.999

    /**
     * These codes are plain sequential ints from 0 to 4, so each reason compares by value.
     */
    const val SWITCH_TO_UNICAST_REASON_DEFAULT = 0
    const val SWITCH_TO_UNICAST_REASON_SEEK = 1
    const val SWITCH_TO_UNICAST_REASON_FAILED = 2
    const val SWITCH_TO_UNICAST_REASON_CC_ERROR = 3
    const val SWITCH_TO_UNICAST_REASON_PAUSED = 4

    /**
     * Evaluates to 600000, which is ten minutes when read as milliseconds.
     */
    const val TS_MINIMUM_WINDOW = 10 * 60 * 1000

    const val DEFAULT_MIN_VIDEO_WIDTH = 256
    const val DEFAULT_MIN_VIDEO_HEIGHT = 144
    const val DEFAULT_THRESHOLD_VALUE = 0.0

    /**
     * Aliases of ExoPlayer's Player state codes, so they compare equal to the states the player
     * itself reports.
     */
    const val STATE_IDLE = Player.STATE_IDLE
    const val STATE_BUFFERING = Player.STATE_BUFFERING
    const val STATE_READY = Player.STATE_READY
    const val STATE_ENDED = Player.STATE_ENDED

    const val UNUSED_TRACK_INDEX = -1
}
