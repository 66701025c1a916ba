/*
 * Movie details navigator that adds nothing to the shared VOD details navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.details.movieDetails

import co.dalmelor.ott.vectra.tvusecase.details.base.TvVodDetailsNavigator

interface MovieDetailsNavigator : TvVodDetailsNavigator
