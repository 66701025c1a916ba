/*
 * Describes a device row that shows name, details and a last log-in date as text, plus a platform
 * icon and a tap action.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device

import co.dalmelor.ott.vectra.usecase.myDevices.list.PlatformIconDisplayingView

interface MyDeviceCellView : PlatformIconDisplayingView {
    fun setName(name: String)

    fun setDetails(details: String)

    fun setLastLogInDate(loginDate: String)

    fun setOnDeviceTapAction(onDeviceTap: () -> Unit)
}
