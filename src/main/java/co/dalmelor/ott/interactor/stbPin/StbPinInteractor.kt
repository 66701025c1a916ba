/*
 * Pin interactor whose input pairs a set-top box recorder uid with a PIN.
 */
package co.dalmelor.ott.interactor.stbPin

import co.dalmelor.ott.interactor.base.pin.PinInteractor

interface StbPinInteractor : PinInteractor<StbRecorderExternalUidAndPinPair>
