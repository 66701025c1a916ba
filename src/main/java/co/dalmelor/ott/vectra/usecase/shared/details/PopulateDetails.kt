/*
 * Fills a details screen from loaded VOD details. It configures the view, then the banner, then
 * the provider logo, and finally downloads all sections, in that order. The casts to the model
 * type are unchecked.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.service.vod.model.VodDetails

@Suppress("UNCHECKED_CAST")
internal suspend fun <ViewType, NavigatorType, ModelType> BaseVodDetailsPresenter<ViewType, NavigatorType, ModelType>.populateDetails(
    details: VodDetails?
) where ViewType : BaseVodDetailsView<NavigatorType>,
        NavigatorType : BaseVodDetailsNavigator,
        ModelType : VodDetails {
    configureView(details as ModelType)
    configureBanner(details)
    configureProviderLogo(details as ModelType)
    downloadAllSections()
}
