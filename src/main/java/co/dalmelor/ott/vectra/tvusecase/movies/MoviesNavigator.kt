/*
 * Joins the VOD, paged sections, recordings player and packets navigation contracts into the
 * single navigator type that the movies presenter and view are bound to.
 */
package co.dalmelor.ott.vectra.tvusecase.movies

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsNavigator
import co.dalmelor.ott.vectra.usecase.vod.base.BaseVodNavigator

interface MoviesNavigator : BaseVodNavigator,
        BaseSectionsNavigator,
        CanNavigateToRecordingsPlayer,
        CanNavigateToPackets
