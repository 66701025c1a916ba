/*
 * Base list adapter for device tiles. Binding sets the platform icon. Renaming finds a tile by id,
 * builds a renamed copy through the subclass hook, replaces the tile in place and notifies the
 * list.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.myDevices.list.PlatformIconBindingAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.PlatformIconDisplayingView
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceBaseTile

abstract class MyDevicesBaseAdapter<ItemType, ViewType>() :
    ListAdapterImpl<ItemType, ViewType>(), PlatformIconBindingAdapter where ItemType : MyDeviceBaseTile,
                                                                            ViewType : PlatformIconDisplayingView {
    override fun bindView(view: ViewType, item: ItemType) {
        bindIconToView(view, item.platformIcon)
    }

    fun changeDeviceTileNameIfExists(deviceUid: String, newDeviceName: String) {
        // Nothing happens when no tile has this id, and with duplicate ids only the first match is
        // renamed.
        items.takeIf { it.any { it.id == deviceUid } }
            ?.let { items.first { it.id == deviceUid } }
            ?.let { getItemPosition(it) }
            ?.let {
                // The item is replaced before the notify call, so the refresh shows the new name.
                updateItemAtPositionWithNewDeviceName(it, newDeviceName)
                notifyItemsChanged()
            }

    }

    private fun updateItemAtPositionWithNewDeviceName(position: Int, newDeviceName: String) {
        replaceItem(
            newItem = getDeviceWithNewName(position, newDeviceName),
            position = position
        )
    }

    /**
     * Subclasses build the renamed tile from the item currently at that position.
     */
    abstract fun getDeviceWithNewName(
        position: Int,
        newDeviceName: String
    ): ItemType

}
