package co.dalmelor.ott.interactor.vodDetails

import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.interactor.season.SeasonDetailsInteractor

/**
 * Every member is forwarded to an injected instance. PromotionsProvider has no delegate of its
 * own, so its members must come from these delegates or from its own defaults.
 */
class TvVodDetailsInteractorImpl(
    private val vodDetailsInteractor: VodDetailsInteractor,
    seasonDetailsInteractor: SeasonDetailsInteractor,
    triggerRefreshInteractor: TriggerRefreshInteractor,
    registerRefreshInteractor: RegisterRefreshInteractor,
) : VodDetailsInteractor by vodDetailsInteractor,
    SeasonDetailsInteractor by seasonDetailsInteractor,
    TriggerRefreshInteractor by triggerRefreshInteractor,
    RegisterRefreshInteractor by registerRefreshInteractor,
    TvVodDetailsInteractor
