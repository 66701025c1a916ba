/*
 * Declares a suspending lookup of a channel's current programme, where a successful Result may
 * hold null.
 */
package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.programme.model.Programme

interface CanGetCurrentProgrammeInteractor {

    suspend fun getCurrentProgrammeForChannelId(channelUuid: String): Result<Programme?>

}
