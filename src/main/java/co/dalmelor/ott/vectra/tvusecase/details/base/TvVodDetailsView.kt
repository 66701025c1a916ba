/*
 * Shared contract for TV VOD details screens, generic over the navigator, adding mutable buy and
 * rent payment settings and the genre, trailer and VOD ids.
 */
package co.dalmelor.ott.vectra.tvusecase.details.base

import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter.BaseTvSectionsView
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

interface TvVodDetailsView<NavigatorType : TvVodDetailsNavigator> : BaseTvSectionsView<NavigatorType>, TvSectionsView, SectionDisplayingView {
    var buyPaymentConfiguration: PaymentConfiguration

    var genreId: String
    var rentPaymentConfiguration: PaymentConfiguration
    /**
     * Only trailerId among these properties may be null.
     */
    var trailerId: String?
    var vodUuid: String
    fun setPosition(position: Int)
}
