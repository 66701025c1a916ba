package co.dalmelor.ott.android.vectra.view

import co.dalmelor.ott.android.vectra.common.common.view.navigation.BaseNavControllerNavigator
import co.dalmelor.ott.vectra.main.MainNavigator

/**
 * Navigator of the main activity. The activity moves nowhere by itself: its screens navigate with
 * their own navigators and the drawer with the drawer navigator.
 */
class MainNavControllerNavigator : BaseNavControllerNavigator(), MainNavigator
