/*
 * Picks the view's icon setter that matches a device's platform icon, and implementers inherit
 * this default.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list

import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDeviceIcon
import io.github.aakira.napier.Napier

interface PlatformIconBindingAdapter {

    fun bindIconToView(view: PlatformIconDisplayingView, item: MyDeviceIcon?) {
        when (item) {
            MyDeviceIcon.MOBILE_ICON -> view.setMobileIcon()
            MyDeviceIcon.DECODER_ICON -> view.setDecoderIcon()
            MyDeviceIcon.PC_ICON -> view.setPcIcon()
            MyDeviceIcon.TABLET_ICON -> view.setTabletIcon()
            // A null icon only logs an error, so no setter runs and the view keeps its previous
            // icon.
            null -> Napier.e { "platform icon not specified" }
        }
    }

}
