/*
 * Supplies a Kodein binding lambda that builds TvNpvrRecordingsInteractorImpl from the container's
 * API client, EPG service and restricted-content service.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractorImpl
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Nothing is resolved until the container invokes this lambda.
 */
internal val tvNpvrRecordingsInteractorBinding: NoArgBindingDI<Any>.() -> TvNpvrRecordingsInteractorImpl = {
    TvNpvrRecordingsInteractorImpl(
        instance<ApiClientService>(),
        instance<EpgService>(),
        instance<RestrictAccessContentService>()
    )
}
