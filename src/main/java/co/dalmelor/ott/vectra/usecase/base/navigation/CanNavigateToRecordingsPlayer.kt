/*
 * Navigation to a recording's player; isNpvr is true whenever a caller leaves it out.
 */
package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToRecordingsPlayer {
    fun moveToRecordingsPlayer(channelUuid: String, programmeUuid: String, isNpvr: Boolean = true)
}
