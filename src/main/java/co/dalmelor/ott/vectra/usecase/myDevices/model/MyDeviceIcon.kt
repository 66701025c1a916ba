package co.dalmelor.ott.vectra.usecase.myDevices.model

/**
 * The icon shown beside a device in "my devices".
 */
enum class MyDeviceIcon {
    MOBILE_ICON,
    DECODER_ICON,
    PC_ICON,
    TABLET_ICON
}
