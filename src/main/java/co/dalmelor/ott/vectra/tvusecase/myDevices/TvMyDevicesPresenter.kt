/*
 * Drives the TV device list screen: on attach it gives the view a DI-built adapter and fills it
 * with tiles built from the interactor's devices, and on detach it empties that adapter. A long
 * press on a tile opens a rename popup, waits for one name from the interactor's input channel,
 * and writes it into the matching tile.
 */
package co.dalmelor.ott.vectra.tvusecase.myDevices

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.changeDeviceName.DeviceUidAndNewName
import co.dalmelor.ott.interactor.myDevices.MyDevicesInteractor
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.kodein.cell.factory.TileBuilderTags
import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter.OnMyDeviceLongPressAction
import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter.TvMyDevicesAdapter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceTileBaseBuilder
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.kodein.di.instance

class TvMyDevicesPresenter : BasePresenter<TvMyDevicesView>(DispatchersSingleton.mainDispatcher) {

    private val interactor: MyDevicesInteractor by instance()

    /**
     * The long-press action is passed as the DI argument, so every tile press on this adapter
     * routes back into this presenter.
     */
    internal val tvMyDevicesAdapter: TvMyDevicesAdapter by DiProvider.di.instance(
        tag = "TV_MY_DEVICES_ADAPTER",
        arg = createMyDeviceOnLongPressAction()
    )

    private val myDeviceTileBuilder: MyDeviceTileBaseBuilder<Device, MyDeviceTile> by instance(
        tag = TileBuilderTags.DEVICE_TILE_BUILDER
    )

    /**
     * Holds the rename prompt that is currently waiting; it stays null until the first long press.
     */
    private var deviceWithUidAndNewName: Deferred<DeviceUidAndNewName?>? = null

    override fun afterViewAttached() {
        super.afterViewAttached()
        // The adapter is handed over before loading, so the loaded tiles land in the adapter the
        // view already shows.
        view?.setMyDevicesAdapter(adapter = tvMyDevicesAdapter)
        loadDevicesList()
    }

    override fun onViewWillDetach() {
        super.onViewWillDetach()
        // Emptying the adapter on detach means the next attach shows only the freshly loaded list.
        tvMyDevicesAdapter.clearItems()
    }

    private fun loadDevicesList() {
        launchWithLoading {
            interactor.getDevicesWithLocalNames()
                .runBlockOrShowError { myDevices ->
                    tvMyDevicesAdapter.setItemsAndNotifyAboutChange(createDeviceTiles(myDevices))
                }
        }
    }

    private fun createDeviceTiles(devices: List<Device>): List<MyDeviceTile> {
        return myDeviceTileBuilder.createItems(devices)

    }

    // Return type left inferred: the DI lookup of the adapter is keyed on the object's own type
    private fun createMyDeviceOnLongPressAction() = object : OnMyDeviceLongPressAction {
        override fun onLongPress(tile: MyDeviceTile) {
            onLongPressCell(deviceUid = tile.id)
        }
    }


    private fun onLongPressCell(deviceUid: String) {
        renameDevice(deviceUid)
    }

    private fun renameDevice(deviceUid: String) = launch {
        getNewDeviceName(deviceUid)
        // Renaming happens only once the prompt's Deferred has finished; a null result leaves the
        // tiles as they are.
        if (deviceWithUidAndNewName?.isCompleted == true) {
            deviceWithUidAndNewName?.getCompleted()?.let {
                onDeviceNameChanged(it.deviceUID, it.deviceName)
            }
        }
    }

    private suspend fun getNewDeviceName(deviceUid: String) {
        // A new long press drops any earlier prompt, so only one prompt waits for input at a time.
        deviceWithUidAndNewName?.cancel()
        deviceWithUidAndNewName = async {
            view?.showChangeDeviceNamePopup(deviceUid)
            // Suspends until one value arrives on the input channel.
            interactor.subscribeToNewDeviceNameInput().receive()
        }
        // Waits for the prompt to finish, with a name or by cancellation, without reading its
        // value.
        deviceWithUidAndNewName?.join()
    }

    private fun onDeviceNameChanged(deviceUid: String, newDeviceName: String) {
        // If no tile has this uid, nothing changes, but the adapter is still notified.
        tvMyDevicesAdapter.changeDeviceTileNameIfExists(deviceUid, newDeviceName)
        tvMyDevicesAdapter.notifyItemsChanged()
    }

}
