/*
 * Navigation to a channel's details, optionally for one programme's UUID.
 */
package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToChannelDetails {

    fun moveToChannelDetails(channelUuid: String, programmeUuid: String?)
}
