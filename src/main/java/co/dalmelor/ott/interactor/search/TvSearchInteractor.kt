/*
 * Gathers parental-control rating checks, channel lookup, current-programme lookup and the
 * adult-content setting into one TV search interface, without declaring members of its own.
 */
package co.dalmelor.ott.interactor.search

import co.dalmelor.ott.interactor.shared.CanGetCurrentProgrammeInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider

interface TvSearchInteractor :
    ParentalControlRatingProvider,
    ChannelProvider,
    CanGetCurrentProgrammeInteractor,
    AdultContentProvider
