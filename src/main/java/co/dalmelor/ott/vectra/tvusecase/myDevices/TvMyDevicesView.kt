/*
 * Sets out what the TV device screen offers its presenter: the shared device-screen and background
 * behaviour, plus a way to receive the list adapter.
 */
package co.dalmelor.ott.vectra.tvusecase.myDevices

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.TvMyDeviceCellView
import co.dalmelor.ott.vectra.usecase.myDevices.base.BaseMyDevicesView
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile

interface TvMyDevicesView : BaseMyDevicesView<TvMyDevicesNavigator>, BackgroundShowingView {

    /**
     * The presenter calls this on every attach, before loading.
     */
    fun setMyDevicesAdapter(adapter: ListAdapter<MyDeviceTile, TvMyDeviceCellView>)
}
