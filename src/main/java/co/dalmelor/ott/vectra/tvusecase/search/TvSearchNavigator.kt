/*
 * Extends the shared search navigator with TV-only destinations: more options, VOD list sorting,
 * recordings player and packets.
 */
package co.dalmelor.ott.vectra.tvusecase.search

import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.search.SearchNavigator

/**
 * An implementation must cover SearchNavigator and all four added capabilities.
 */
interface TvSearchNavigator : SearchNavigator,
        CanNavigateToMoreOptionsView,
        CanNavigateToSortingVodList,
        CanNavigateToRecordingsPlayer,
        CanNavigateToPackets
