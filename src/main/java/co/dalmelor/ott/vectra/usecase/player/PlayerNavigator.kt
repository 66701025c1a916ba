/*
 * Merges base player navigation and available-packet navigation into one navigator type.
 */
package co.dalmelor.ott.vectra.usecase.player

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToAvailablePackets

interface PlayerNavigator : BasePlayerNavigator, CanNavigateToAvailablePackets
