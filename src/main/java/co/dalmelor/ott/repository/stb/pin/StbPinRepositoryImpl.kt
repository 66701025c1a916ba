/*
 * Set-top box PIN repository; LocalPinRepository supplies all channel behaviour for the recorder
 * uid and PIN pairs.
 */
package co.dalmelor.ott.repository.stb.pin

import co.dalmelor.ott.interactor.stbPin.StbRecorderExternalUidAndPinPair
import co.dalmelor.ott.repository.pin.LocalPinRepository

internal class StbPinRepositoryImpl : LocalPinRepository<StbRecorderExternalUidAndPinPair>(), StbPinRepository
