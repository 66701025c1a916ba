/*
 * Binds device tiles to cells: title, subtitle, a platform icon through
 * PlatformIconBindingAdapter, and a tap handler that reports an id to a single settable callback.
 */
package co.dalmelor.ott.vectra.usecase.deviceLimit.list

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile
import co.dalmelor.ott.vectra.usecase.myDevices.list.PlatformIconBindingAdapter

class DeviceLimitListAdapter : ListAdapterImpl<DeviceLimitTile, DeviceLimitCellView>(),
    PlatformIconBindingAdapter {

    /**
     * Null until setOnDeviceTapAction is called, so earlier taps do nothing.
     */
    private var onDeviceTapAction: ((String) -> Unit)? = null

    override fun bindView(view: DeviceLimitCellView, item: DeviceLimitTile) {
        view.setTitle(item.title)
        view.setSubtitle(item.subtitle)
        bindIconToView(view, item.systemIcon)

        // The callback is looked up at tap time, not at bind time, so replacing it also affects
        // cells that are already bound.
        view.setOnTapAction({
            onDeviceTapAction?.invoke(it.id)
        }, item)
    }

    fun setOnDeviceTapAction(onDeviceTapAction: (String) -> Unit) {
        this.onDeviceTapAction = onDeviceTapAction
    }
}
