/*
 * Lets a device cell show one of four platform icons.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list

interface PlatformIconDisplayingView {
    fun setMobileIcon()

    fun setDecoderIcon()

    fun setPcIcon()

    fun setTabletIcon()
}
