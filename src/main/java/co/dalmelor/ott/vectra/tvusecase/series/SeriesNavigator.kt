/*
 * Navigator for the TV series screen, combining VOD and sections navigation with recordings-player
 * and packets destinations; SeriesPresenter is typed against it.
 */
package co.dalmelor.ott.vectra.tvusecase.series

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsNavigator
import co.dalmelor.ott.vectra.usecase.vod.base.BaseVodNavigator

interface SeriesNavigator : BaseVodNavigator, BaseSectionsNavigator, CanNavigateToRecordingsPlayer, CanNavigateToPackets
