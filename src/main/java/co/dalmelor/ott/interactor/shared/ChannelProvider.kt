/*
 * Declares a suspending channel lookup by UUID, where a successful Result may hold null.
 */
package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.channel.model.Channel

interface ChannelProvider {

    suspend fun getChannel(channelUuid: String): Result<Channel?>

}
