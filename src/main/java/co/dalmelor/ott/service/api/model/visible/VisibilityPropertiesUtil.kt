/*
 * Decides whether products are visible for a given system on the current platform. It finds the
 * first visibility-map key that contains the system name and ends with a suffix for that platform.
 */
package co.dalmelor.ott.service.api.model.visible

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.section.model.Product

fun Product.isPlatformAndOperatorVisible(system: String?): Boolean {
    if (system == null) return true
    // The first matching entry decides, and a missing map or no match means visible. For example,
    // system "x" on ANDROID matches key "visible_x_android".
    return this.visibleProperties?.operatorPlatformMap?.let { visibilityMap ->
        visibilityMap.entries.firstOrNull { entry ->
            (entry.key.contains(system, true) && platformExtension().any {
                entry.key.endsWith(it, true)
            })
        }?.value

    } ?: true
}

fun List<Product>.filterPlatformAndOperatorVisible(system: String?): List<Product> {
    return this.filter {
        it.isPlatformAndOperatorVisible(system)
    }
}

/**
 * These are the key suffixes for LibConfig.platform; BOX and IOS each accept two.
 */
private fun platformExtension(): List<String> = when (LibConfig.platform) {
    Platform.BOX -> listOf("_BOX", "_STB")
    Platform.ANDROID_TV -> listOf("_ANDROID_TV")
    Platform.ANDROID -> listOf("_ANDROID")
    Platform.IOS -> listOf("_APPLE_TV", "_IOS")
}

fun String.isPlatformVisibilityKey(): Boolean {
    if (!startsWith(VisibilitySerializer.API_PREFIX)) return false
    return listOf(
            "_BOX", "_STB", "_ANDROID_TV", "_ANDROID", "_APPLE_TV", "_IOS"
    ).any { this.endsWith(it, true) }
}
