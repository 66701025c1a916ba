/*
 * Supplies a Kodein binding lambda that constructs TvPacketsInteractorImpl from the container's
 * API client service and serial number interactor.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.offers.TvPacketsInteractorImpl
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Both lookups happen when the container invokes this lambda.
 */
internal val tvPacketsInteractorBinding: NoArgBindingDI<Any>.() -> TvPacketsInteractorImpl = {
    TvPacketsInteractorImpl(
        instance<ApiClientService>(),
        instance<SerialNumberInteractor>()
    )
}
