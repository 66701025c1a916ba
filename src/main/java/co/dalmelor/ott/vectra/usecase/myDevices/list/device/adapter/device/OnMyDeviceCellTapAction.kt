/*
 * Fixes OnMyDeviceCellTapAction to MyDeviceTile, the tap type MyDeviceAdapterFactory passes into
 * new device adapters.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile

interface OnMyDeviceCellTapAction : OnTapAction<MyDeviceTile>
