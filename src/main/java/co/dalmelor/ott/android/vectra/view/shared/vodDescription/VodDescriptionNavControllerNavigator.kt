/*
 * Joins the VOD description navigator contract to the logout-capable NavController navigator base
 * and adds no behaviour of its own.
 */
package co.dalmelor.ott.android.vectra.view.shared.vodDescription

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.shared.description.vodDescription.VodDescriptionNavigator

class VodDescriptionNavControllerNavigator : BaseLogoutNavControllerNavigator(), VodDescriptionNavigator
