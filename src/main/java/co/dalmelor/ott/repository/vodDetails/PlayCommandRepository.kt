/*
 * Declares no members of its own; all behaviour comes from the base repository, typed to play
 * command parameters.
 */
package co.dalmelor.ott.repository.vodDetails

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.base.BaseChannelListenerRepository

class PlayCommandRepository : BaseChannelListenerRepository<PlayCommandParameters>()
