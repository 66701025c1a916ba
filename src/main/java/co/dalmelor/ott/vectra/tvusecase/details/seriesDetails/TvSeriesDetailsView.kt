/*
 * Binds the shared VOD details view to the series details navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.details.seriesDetails

import co.dalmelor.ott.vectra.tvusecase.details.base.TvVodDetailsView

interface TvSeriesDetailsView : TvVodDetailsView<SeriesDetailsNavigator>
