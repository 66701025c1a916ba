/*
 * Combines the shared providers for favourite channel sections, current programmes, channels,
 * parental-control rating, promotions, refresh registration and adult content into one contract,
 * and adds batch removal and clearing of favourites.
 */
package co.dalmelor.ott.interactor.favourites

import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.shared.CanGetCurrentProgrammeInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.FavouriteChannelsSectionProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.interactor.shared.PromotionsProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider

interface FavouritesInteractor :
    FavouriteChannelsSectionProvider,
    CanGetCurrentProgrammeInteractor,
    ChannelProvider,
    ParentalControlRatingProvider,
    PromotionsProvider,
    RegisterRefreshInteractor,
    AdultContentProvider {

    /**
     * Takes many uuids and answers with one Result for the whole batch.
     */
    suspend fun removeFromFavourites(uuids: List<String>): Result<Unit>

    fun clear()
}
