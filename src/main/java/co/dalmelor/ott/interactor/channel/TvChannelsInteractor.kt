/*
 * Merges channel listing, channel lookup, adult-content, parental-control rating and preview
 * rating, and refresh registration into one type that adds no members of its own.
 */
package co.dalmelor.ott.interactor.channel

import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider

interface TvChannelsInteractor: ChannelsInteractor, ChannelProvider, AdultContentProvider,
    ParentalControlRatingProvider, RegisterRefreshInteractor, ParentalControlPreviewRatingProvider
