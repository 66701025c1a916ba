/*
 * Groups the navigation abilities the kids screen needs (VOD, section paging, recordings playback
 * and packets) and adds no members of its own.
 */
package co.dalmelor.ott.vectra.tvusecase.kids

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsNavigator
import co.dalmelor.ott.vectra.usecase.vod.base.BaseVodNavigator

interface KidsNavigator : BaseVodNavigator, BaseSectionsNavigator, CanNavigateToRecordingsPlayer, CanNavigateToPackets
