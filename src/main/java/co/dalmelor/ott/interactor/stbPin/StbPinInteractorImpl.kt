/*
 * Fixes the generic PIN interactor to StbRecorderExternalUidAndPinPair and the STB PIN repository,
 * and inherits all of its behaviour.
 */
package co.dalmelor.ott.interactor.stbPin

import co.dalmelor.ott.interactor.base.pin.PinInteractorImpl
import co.dalmelor.ott.repository.stb.pin.StbPinRepository

class StbPinInteractorImpl(
    pinRepository: StbPinRepository,
) : PinInteractorImpl<StbRecorderExternalUidAndPinPair>(pinRepository), StbPinInteractor
