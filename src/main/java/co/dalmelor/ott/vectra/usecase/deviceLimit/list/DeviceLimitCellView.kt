/*
 * A device cell of the device-limit list, with a platform icon, title, subtitle and tap action.
 */
package co.dalmelor.ott.vectra.usecase.deviceLimit.list

import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile
import co.dalmelor.ott.vectra.usecase.myDevices.list.PlatformIconDisplayingView

interface DeviceLimitCellView : PlatformIconDisplayingView {
    fun setTitle(title: String)

    fun setSubtitle(subtitle: String)

    /**
     * On tap the view calls action with item.
     */
    fun setOnTapAction(action: (DeviceLimitTile) -> Unit, item: DeviceLimitTile)
}
