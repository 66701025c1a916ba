/*
 * Combines eight inherited capabilities into one interface: state source, favourite channels,
 * updated programmes, updates, parental rating, promotions, refresh-observer registration and
 * adult content. It then adds four suspend operations of its own, covering current programmes,
 * recordings, user details and the carousel section. Each of the four reports failure through
 * Result rather than by throwing.
 */
package co.dalmelor.ott.interactor.home

import co.dalmelor.ott.interactor.base.StateSourceInteractor
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.shared.FavouriteChannelsSectionProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.interactor.shared.PromotionsProvider
import co.dalmelor.ott.interactor.shared.UpdatedProgrammeProvider
import co.dalmelor.ott.interactor.update.UpdateInteractor
import co.dalmelor.ott.service.account.account.model.UserDetails
import co.dalmelor.ott.service.api.model.LargeSection
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider

interface HomeInteractor : StateSourceInteractor, FavouriteChannelsSectionProvider, UpdatedProgrammeProvider,
    UpdateInteractor, ParentalControlRatingProvider, PromotionsProvider, RegisterRefreshInteractor, AdultContentProvider {

    /**
     * Both fetch calls return Result<Unit>, so callers learn only whether the fetch succeeded; the
     * fetched data is not returned here.
     */
    suspend fun fetchCurrentProgrammes(): Result<Unit>

    suspend fun fetchRecordings(): Result<Unit>

    suspend fun getUserDetails(): Result<UserDetails>

    /**
     * The section is nullable inside a successful Result, so success alone does not guarantee a
     * carousel section exists.
     */
    suspend fun getCarouselSectionNoSegmentDownload(): Result<LargeSection?>

}
