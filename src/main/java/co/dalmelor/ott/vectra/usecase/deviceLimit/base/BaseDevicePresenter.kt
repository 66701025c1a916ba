/*
 * Shared presenter for device-limit screens. Once a view attaches, it gives the view the injected
 * list adapter, loads devices through the interactor and pushes the resulting tiles into that
 * adapter. A tapped tile's id is routed to the subclass's deviceTapAction. Subclasses can override
 * setupItems to change how loaded tiles reach the adapter.
 */
package co.dalmelor.ott.vectra.usecase.deviceLimit.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.deviceLimit.DeviceLimitInteractor
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitListAdapter
import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile
import org.kodein.di.instance

abstract class BaseDevicePresenter<View : BaseDeviceLimitView<NavigatorType>, NavigatorType : BaseDeviceLimitNavigator> :
    BasePresenter<View>(DispatchersSingleton.mainDispatcher) {

    /**
     * Resolved lazily from DI by this tag; the view displays this same instance, and the presenter
     * fills it.
     */
    private val deviceLimitAdapter: DeviceLimitListAdapter by DiProvider.di.instance(
        "DEVICE_LIMIT_LIST_ADAPTER"
    )

    val interactor: DeviceLimitInteractor by DiProvider.di.instance()

    /**
     * The adapter is given to the view first so loaded items have a list to appear in. The adapter
     * reads the tap callback only when a tap happens, so registering it after the load starts
     * still covers every tile.
     */
    override fun afterViewAttached() {
        view?.setAdapter(deviceLimitAdapter)
        loadDevicesList()
        deviceLimitAdapter.setOnDeviceTapAction { deviceTapAction(it) }
    }

    private fun loadDevicesList() {
        launchWithLoading {
            // The block receives the device tiles and forwards them to setupItems.
            runBlockOrShowError(interactor.getDevices()) {
                setupItems(it)
            }
        }
    }

    protected open fun setupItems(items: List<DeviceLimitTile>) {
        deviceLimitAdapter.setItemsAndNotifyAboutChange(items)
    }

    /**
     * Receives the id of the tapped tile; each subclass decides what the tap does.
     */
    protected abstract fun deviceTapAction(deviceToDeleteId: String)
}
