package co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile

/**
 * Long-press callback fixed to MyDeviceTile; the presenter renames the pressed device.
 */
interface OnMyDeviceLongPressAction : OnLongPressAction<MyDeviceTile>
