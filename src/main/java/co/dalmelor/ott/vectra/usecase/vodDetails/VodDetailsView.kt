/*
 * Combines the base details screen with description, metadata, playback-start and trailer
 * capabilities into one view type. It is generic over any BaseVodDetailsNavigator subtype and
 * declares no members of its own.
 */
package co.dalmelor.ott.vectra.usecase.vodDetails

import co.dalmelor.ott.vectra.usecase.base.view.CanStartPlaybackView
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataView
import co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription.DescriptionView
import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsNavigator
import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsView
import co.dalmelor.ott.vectra.usecase.trailer.TrailerShowingView

interface VodDetailsView<NavigatorType : BaseVodDetailsNavigator> :
    BaseVodDetailsView<NavigatorType>,
    DescriptionView,
    MetadataView,
    CanStartPlaybackView,
    TrailerShowingView {

}
