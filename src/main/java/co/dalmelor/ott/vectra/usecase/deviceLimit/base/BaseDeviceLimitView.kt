/*
 * The contract a device-limit screen fulfils: the shared presenter hands it the tile list adapter,
 * and it exposes a new device name, while loading and common view behaviour come from the
 * inherited interfaces.
 */
package co.dalmelor.ott.vectra.usecase.deviceLimit.base

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitCellView
import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile

interface BaseDeviceLimitView<NavigatorType : Navigator> : BaseCommonView<NavigatorType>, LoadingView {

    val newDeviceName: String

    /**
     * Called once after the view attaches, before the device list loads.
     */
    fun setAdapter(listAdapter: ListAdapter<DeviceLimitTile, DeviceLimitCellView>)
}
