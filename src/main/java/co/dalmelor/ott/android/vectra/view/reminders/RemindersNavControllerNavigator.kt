/*
 * Reminders navigation comes entirely from its supertypes: logout handling from
 * BaseLogoutNavControllerNavigator and channel-details moves from
 * ToChannelDetailsNavControllerNavigator.
 */
package co.dalmelor.ott.android.vectra.view.reminders

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.reminders.RemindersNavigator

class RemindersNavControllerNavigator :
    BaseLogoutNavControllerNavigator(),
    RemindersNavigator,
    ToChannelDetailsNavControllerNavigator
