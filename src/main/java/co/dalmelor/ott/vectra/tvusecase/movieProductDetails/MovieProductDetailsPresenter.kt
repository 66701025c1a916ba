/*
 * Drives the TV movie product details screen on top of the shared product details presenter. Once
 * details arrive, movie details get a trailer id and stored payment configurations, and
 * recommendations of VOD type load in a coroutine. Buttons depend on whether the item is paid, and
 * the buy and rent navigation reads configurations stored on the view, so they must be stored
 * first.
 */
package co.dalmelor.ott.vectra.tvusecase.movieProductDetails

import co.dalmelor.ott.service.api.model.buildPaymentConfiguration
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.tvusecase.productDetails.BaseProductDetailsPresenter
import co.dalmelor.ott.vectra.tvusecase.productDetails.MovieProductDetailsView
import co.dalmelor.ott.vectra.tvusecase.productInfo.ProductInfoNavigator
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import kotlinx.coroutines.launch

class MovieProductDetailsPresenter : BaseProductDetailsPresenter<MovieProductDetailsView>() {

    override val recommendationsVodType: VodType
        get() = VodType.VOD

    override fun afterViewResumed() {
        super.afterViewResumed()
        view?.requestFocusOnButtonsAdapter()
    }

    override fun showProductDetails(details: VodDetails) {
        super.showProductDetails(details)

        (details as? MovieDetails)?.let {
            // Only MovieDetails get a trailer id and payment configurations; other VodDetails skip
            // both but still load recommendations.
            setTrailerId(it)
            storePaymentConfigurations(it)
        }
        launch {
            makeAsyncListOfRecommendations(details.uuid, details.genre?.id)
        }
    }

    override fun navigateToPlayer(uuid: String, seriesUuid: String?, seasonNumber: Int?) {
        view?.navigator?.moveToVodPlayer(uuid)
    }

    override suspend fun configureButtons(details: VodDetails) {
        // Paid items get play buttons and unpaid ones get buy and rent buttons, before the base
        // configuration runs.
        if (details.isPaid()) getPlayButtons() else getBuyAndRentButtons(details)
        super.configureButtons(details)
    }

    /**
     * Returns null and navigates nowhere when there is no view or no buy configuration has been
     * stored.
     */
    override fun moveToBuyPayments() = view?.buyPaymentConfiguration?.let { paymentConfiguration ->
        view?.navigator?.moveToPayments(paymentConfiguration)
    }

    override fun moveToRentPayments() = view?.rentPaymentConfiguration?.let { paymentConfiguration ->
        view?.navigator?.moveToPayments(paymentConfiguration)
    }

    /**
     * If no configuration can be built, the view's stored buy configuration stays as it was.
     */
    override fun storeBuyPaymentConfiguration(details: VodDetails) =
        details.buildPaymentConfiguration(
            paymentType = PaymentType.PURCHASE,
            vodDetails = details
        )?.let { configuration: PaymentConfiguration ->
            view?.let { it.buyPaymentConfiguration = configuration }
        }

    override fun storeRentPaymentConfiguration(details: VodDetails) =
        details.buildPaymentConfiguration(
            paymentType = PaymentType.RENT,
            vodDetails = details
        )?.let { configuration: PaymentConfiguration ->
            view?.let { it.rentPaymentConfiguration = configuration }
        }
}
