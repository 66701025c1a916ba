/*
 * Binds the generic changes interactor to play command parameters and adds no behaviour beyond the
 * repository it is given.
 */
package co.dalmelor.ott.interactor.vodDetails

import co.dalmelor.ott.interactor.base.changes.ChangesInteractorImpl
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.base.ChannelListenerRepository

class PlayCommandInteractor(repository: ChannelListenerRepository<PlayCommandParameters>) :
    ChangesInteractorImpl<PlayCommandParameters>(repository)
