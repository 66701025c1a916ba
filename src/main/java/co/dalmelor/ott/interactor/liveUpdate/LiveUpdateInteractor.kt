package co.dalmelor.ott.interactor.liveUpdate

import co.dalmelor.ott.interactor.base.StateSourceInteractor
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.interactor.shared.PromotionsProvider
import co.dalmelor.ott.interactor.shared.UpdatedProgrammeProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider

/**
 * Combines the capabilities needed for live updates and declares no members of its own.
 */
interface LiveUpdateInteractor : UpdatedProgrammeProvider, StateSourceInteractor, PromotionsProvider,
    RegisterRefreshInteractor, ParentalControlRatingProvider, AdultContentProvider
