/*
 * Series details navigator that adds nothing to the shared VOD details navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.details.seriesDetails

import co.dalmelor.ott.vectra.tvusecase.details.base.TvVodDetailsNavigator

interface SeriesDetailsNavigator : TvVodDetailsNavigator
