/*
 * Maps a device platform name to one of five platforms, each paired with the icon shown for it.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.model

import co.dalmelor.ott.util.logging.Log
import io.github.aakira.napier.Napier

enum class MyDevicePlatformInfo(val icon: MyDeviceIcon) {
    /**
     * BROWSER and LINUX share the PC icon, and ANDROID and IOS share the mobile icon.
     */
    BROWSER(icon = MyDeviceIcon.PC_ICON),
    ANDROID(icon = MyDeviceIcon.MOBILE_ICON),
    IOS(icon = MyDeviceIcon.MOBILE_ICON),
    DECODER(icon = MyDeviceIcon.DECODER_ICON),
    LINUX(icon = MyDeviceIcon.PC_ICON);

    companion object {
        // Case-insensitive lookup; logs and returns null for unknown names
        fun fromString(name: String): MyDevicePlatformInfo? {
            // The name check guards valueOf, which throws on an unknown name, and upper-casing
            // lets "ios" and "Ios" both resolve to IOS.
            return if (values().map { it.name }.contains(name.toUpperCase()))
                valueOf(name.toUpperCase())
            else {
                Log.e { "MyDevicePlatformInfo not found for name: $name" }
                null
            }
        }
    }
}
