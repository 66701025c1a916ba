/*
 * Joins back navigation with moves to channel details and to the more-options view of the
 * per-channel programme guide into one navigator type.
 */
package co.dalmelor.ott.vectra.usecase.epg

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsInEpgForChannelView
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface EpgForChannelNavigator :
    MoveBackNavigator,
        CanNavigateToChannelDetails,
        CanNavigateToMoreOptionsInEpgForChannelView
