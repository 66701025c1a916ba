/*
 * Groups every navigation target a programme details screen can reach: going back, logging out,
 * more options, channel details, the channel's EPG and search.
 */
package co.dalmelor.ott.vectra.usecase.programme

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsInDetailsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToSearch
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.epg.list.base.CanNavigateToChannelEpg

/**
 * Declares no members of its own, so every navigation method comes from the inherited interfaces.
 */
interface ProgrammeDetailsNavigator : MoveBackNavigator,
                                      LogoutNavigator,
                                      CanNavigateToMoreOptionsInDetailsView,
                                      CanNavigateToChannelDetails,
                                      CanNavigateToChannelEpg,
                                      CanNavigateToSearch
