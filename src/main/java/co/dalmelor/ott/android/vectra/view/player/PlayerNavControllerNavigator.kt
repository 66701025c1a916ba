/*
 * Combines the logout navigation base class with the PlayerNavigator contract and the
 * ToAvailablePacketsNavControllerNavigator mixin, and adds no members of its own.
 */
package co.dalmelor.ott.android.vectra.view.player

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToAvailablePacketsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.player.PlayerNavigator

class PlayerNavControllerNavigator : BaseLogoutNavControllerNavigator(),
    PlayerNavigator,
    ToAvailablePacketsNavControllerNavigator
