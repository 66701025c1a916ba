/*
 * Contact navigation with no behaviour of its own: everything comes from the logout nav-controller
 * base class.
 */
package co.dalmelor.ott.android.vectra.view.contact

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.contact.ContactNavigator

class ContactNavControllerNavigator : BaseLogoutNavControllerNavigator(), ContactNavigator
