/*
 * Provides the navigator for the move-back favourites screen. It has no body of its own, so the
 * logout base class and the mixed-in navigator interfaces must supply every
 * FavouritesMoveBackNavigator member.
 */
package co.dalmelor.ott.android.vectra.view.favourites.moveBack

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSectionNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSortingNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.favourites.moveBack.FavouritesMoveBackNavigator

/**
 * The mixed-in interfaces add routes to channel details, VOD details and VOD lists reached from a
 * section or from sorting.
 */
class FavouritesMoveBackNavControllerNavigator : BaseLogoutNavControllerNavigator(),
	FavouritesMoveBackNavigator,
	ToChannelDetailsNavControllerNavigator,
	ToVodDetailsNavControllerNavigator,
	ToVodListFromSectionNavControllerNavigator,
	ToVodListFromSortingNavControllerNavigator
