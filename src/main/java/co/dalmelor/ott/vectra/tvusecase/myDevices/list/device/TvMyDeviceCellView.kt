package co.dalmelor.ott.vectra.tvusecase.myDevices.list.device

import co.dalmelor.ott.vectra.usecase.myDevices.list.PlatformIconDisplayingView
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

/**
 * A device on the TV device list: platform icon, name and details; a long press renames it.
 */
interface TvMyDeviceCellView : PlatformIconDisplayingView, LongPressableView {
    var name: String
    var details: String
}
