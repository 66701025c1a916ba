/*
 * Presents one movie's details by fetching them by uuid from the interactor, then filling the
 * description and metadata areas and setting up the banner buttons, including an optional trailer
 * button. The details object is stored on the view both when the view is configured and when
 * button actions are set, so view.vodDetails holds the latest movie. The view itself serves as the
 * description target and the string provider.
 */
package co.dalmelor.ott.vectra.usecase.vodDetails

import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataProvider
import co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription.DescriptionView
import co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription.DescriptionWidget
import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsPresenter

class VodDetailsPresenter :
    BaseVodDetailsPresenter<VodDetailsView<VodDetailsNavigator>, VodDetailsNavigator, MovieDetails>(),
    DescriptionWidget,
    MetadataProvider {

    override fun canShowPlayButton(): Boolean = true
    override val descriptionView: DescriptionView?
        get() = view
    override val stringFromStringKeyProvider: StringFromStringKeyProvider?
        get() = view

    /**
     * The trailer button is shown only when the movie has a trailer and the view returns the
     * localized title; with no view attached, nothing is shown or hidden.
     */
    override suspend fun configureBannerButtons(details: MovieDetails) {
        super.configureBannerButtons(details)
        if (details.trailer == null) {
            view?.hideTrailerButton()
        } else {
            view?.getString(StringKey.VOD_DETAILS__WATCH_TRAILER_BTN_TITLE)?.let {
                view?.showTrailerButton(it)
            }
        }
    }

    /**
     * Caching runs first so the view already holds these details before the base class wires its
     * actions.
     */
    override fun configureBannerButtonActions(details: MovieDetails) {
        cacheVodDetails(details)
        super.configureBannerButtonActions(details)
        view?.setTrailerButtonAction {
            playVodTrailer(details.trailer?.videoId, details.uuid, details.title)
        }
    }

    override suspend fun getVodDetails(uuid: String) = interactor.getVodDetails(uuid)

    override fun configureView(details: MovieDetails) {
        cacheVodDetails(details)
        populateDescriptionView(details)
        configureMetadata(details)
    }

    /**
     * Extended info wins whenever it is present; the plain metadata view is used only when
     * metadata exists without extended info; if both are null the view is left untouched.
     */
    private fun configureMetadata(details: MovieDetails) {
        val metadata = details.metadata
        val extendedInfo = details.extendedInfo
        view?.run {
            if (metadata != null && extendedInfo == null) {
                hideExtendedInfoView()
                showMetadataView()
                setRating(details.metadata!!.rating)
                setMetadata(details)
            } else if (extendedInfo != null) {
                hideMetadataView()
                showExtendedInfoView()
                setRating(details.metadata?.rating)
                setExtendedInfo(details)
            }
        }
    }

    private fun cacheVodDetails(details: MovieDetails) {
        view?.vodDetails = details
    }


}
