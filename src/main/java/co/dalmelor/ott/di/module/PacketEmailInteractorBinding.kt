/*
 * Supplies a Kodein binding lambda that constructs PacketEmailInteractorImpl around the
 * container's TvPacketDetailsInteractor.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor
import co.dalmelor.ott.interactor.packetEmail.PacketEmailInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * The lookup is deferred until the container invokes this lambda.
 */
internal val packetEmailInteractorBinding: NoArgBindingDI<Any>.() -> PacketEmailInteractorImpl = {
    PacketEmailInteractorImpl(
        instance<TvPacketDetailsInteractor>()
    )
}
