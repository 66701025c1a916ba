/*
 * Gives the my-devices screen a MyDevicesNavigator whose behaviour comes wholly from
 * BaseLogoutNavControllerNavigator; it adds no members.
 */
package co.dalmelor.ott.android.vectra.view.device.my

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.myDevices.MyDevicesNavigator

class MyDevicesNavControllerNavigator :
        BaseLogoutNavControllerNavigator(),
        MyDevicesNavigator
