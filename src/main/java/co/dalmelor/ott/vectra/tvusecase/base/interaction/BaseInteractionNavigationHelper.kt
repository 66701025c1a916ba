/*
 * Contract for showing blocked or unavailable programme errors; isBlockedByPc defaults to true.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails

interface BaseInteractionNavigationHelper<T: CanNavigateToChannelDetails> {

    fun displayProgrammeBlockedError(isBlockedByPc: Boolean = true)

    fun displayProgrammeNotAvailableError(channelTitle: String)

}
