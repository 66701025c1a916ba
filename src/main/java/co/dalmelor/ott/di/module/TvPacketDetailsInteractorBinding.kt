/*
 * Supplies a Kodein binding lambda that constructs TvPacketDetailsInteractorImpl from the API
 * client, the serial number interactor, the channel repository and the restricted-content service.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractorImpl
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * The four arguments are passed by position in the constructor's order, and each is resolved from
 * the container when this lambda runs.
 */
internal val tvPacketDetailsInteractorBinding: NoArgBindingDI<Any>.() -> TvPacketDetailsInteractorImpl = {
    TvPacketDetailsInteractorImpl(
        instance<ApiClientService>(),
        instance<SerialNumberInteractor>(),
        instance<ChannelRepository>(),
        instance<RestrictAccessContentService>()
    )
}
