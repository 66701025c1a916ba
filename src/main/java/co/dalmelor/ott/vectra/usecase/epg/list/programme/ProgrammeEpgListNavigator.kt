/*
 * Adds the general more-options route to EpgListNavigator, where the channel-details variant uses
 * the details-view route instead.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.programme

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.epg.list.base.EpgListNavigator

interface ProgrammeEpgListNavigator : EpgListNavigator, CanNavigateToMoreOptionsView
