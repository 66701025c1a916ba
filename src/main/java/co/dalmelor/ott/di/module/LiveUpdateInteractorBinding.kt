/*
 * Provides a no-argument Kodein binding function that builds LiveUpdateInteractorImpl from six
 * container-resolved dependencies. These cover programme data, time ranges, EPG, promotions,
 * parental restrictions and refresh registration.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.liveUpdate.LiveUpdateInteractorImpl
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object LiveUpdateInteractorBinding : (NoArgBindingDI<*>) -> LiveUpdateInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): LiveUpdateInteractorImpl {
        // Dependencies are resolved in constructor order and passed positionally. A missing
        // binding for any of the six types makes this call throw at runtime.
        return LiveUpdateInteractorImpl(
            singleton.instance<ProgrammeRepository>(),
            singleton.instance<TimeRangeBuilder>(),
            singleton.instance<EpgService>(),
            singleton.instance<PromotionService>(),
            singleton.instance<RestrictAccessContentService>(),
            singleton.instance<RegisterRefreshInteractor>()
        )
    }
}
