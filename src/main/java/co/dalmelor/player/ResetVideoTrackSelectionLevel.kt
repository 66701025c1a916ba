/*
 * Three levels for resetting video track selection: DEFAULT, MAX_BITRATE and NONE.
 */
package co.dalmelor.player

internal enum class ResetVideoTrackSelectionLevel {
    DEFAULT,
    MAX_BITRATE,
    NONE
}
