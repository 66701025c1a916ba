package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.vod.model.Vod

/**
 * Despite the name, this also supplies favourite series and movie sections, both typed Vod. A
 * section is null when there are no favourites of its kind.
 */
interface FavouriteChannelsSectionProvider {

    suspend fun getFavouriteChannelsSection(): Result<Section<Channel>?>

    suspend fun getFavouriteSeriesSection(): Result<Section<Vod>?>

    suspend fun getFavouriteMoviesSection(): Result<Section<Vod>?>

}
