/*
 * Joins the logout navigation base behaviour to PacketsNavigator and adds no members of its own.
 */
package co.dalmelor.ott.android.vectra.view.packets

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.packets.PacketsNavigator

class PacketsNavControllerNavigator : BaseLogoutNavControllerNavigator(), PacketsNavigator
