/*
 * Binds the shared VOD details view to the movie details navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.details.movieDetails

import co.dalmelor.ott.vectra.tvusecase.details.base.TvVodDetailsView

interface MovieDetailsView : TvVodDetailsView<MovieDetailsNavigator>
