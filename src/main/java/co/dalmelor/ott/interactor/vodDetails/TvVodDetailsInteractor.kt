/*
 * Combines the VOD details, season details, promotions and both refresh contracts into one
 * interface that declares no members of its own.
 */
package co.dalmelor.ott.interactor.vodDetails

import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.interactor.season.SeasonDetailsInteractor
import co.dalmelor.ott.interactor.shared.PromotionsProvider

interface TvVodDetailsInteractor : VodDetailsInteractor,
    SeasonDetailsInteractor,
    PromotionsProvider,
    TriggerRefreshInteractor,
    RegisterRefreshInteractor
