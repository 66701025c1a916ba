/*
 * Wires a RecordingsInteractorImpl to the recorder, device and PIN repositories it receives from
 * the Kodein container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.recordings.RecordingsInteractorImpl
import co.dalmelor.ott.repository.device.devices.DevicesRepository
import co.dalmelor.ott.repository.stb.pin.StbPinRepository
import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RecordingsBinding : (NoArgBindingDI<Any>) -> RecordingsInteractorImpl {
    override fun invoke(receiver: NoArgBindingDI<Any>): RecordingsInteractorImpl {
        // All three arguments are positional, so their order has to follow the constructor's
        // parameter list.
        return RecordingsInteractorImpl(
            receiver.instance<StbRecordersRepository>(),
            receiver.instance<DevicesRepository>(),
            receiver.instance<StbPinRepository>(),
        )
    }
}
