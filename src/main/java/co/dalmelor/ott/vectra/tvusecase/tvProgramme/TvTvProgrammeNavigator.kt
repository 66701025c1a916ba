/*
 * Groups the navigation abilities the TV programme screen needs under one type.
 */
package co.dalmelor.ott.vectra.tvusecase.tvProgramme

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

/**
 * Declares no members of its own, so an implementer must provide every member of all five
 * inherited interfaces.
 */
interface TvTvProgrammeNavigator :
    LogoutNavigator,
    CanNavigateToChannelDetails,
    CanNavigateToMoreOptionsView,
    CanNavigateToPackets,
    CanNavigateToRecordingsPlayer
