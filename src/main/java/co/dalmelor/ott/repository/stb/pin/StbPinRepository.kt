package co.dalmelor.ott.repository.stb.pin

import co.dalmelor.ott.interactor.stbPin.StbRecorderExternalUidAndPinPair
import co.dalmelor.ott.repository.base.ChannelListenerRepository

/**
 * Passes the PIN entered for a set-top box recorder.
 */
interface StbPinRepository : ChannelListenerRepository<StbRecorderExternalUidAndPinPair>
