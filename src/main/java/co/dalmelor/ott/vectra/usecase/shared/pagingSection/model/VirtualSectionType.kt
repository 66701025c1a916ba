/*
 * Lists the virtual section kinds. asParameter gives the lowercase name, so FAVOURITE_CHANNELS
 * becomes "favourite_channels". fromRawType matches without regard to case and returns null for
 * unknown names.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.model

enum class VirtualSectionType {
    FAVOURITE_CHANNELS,
    FAVOURITE_MOVIES,
    FAVOURITE_SERIES,
    PLATFORM_APPS,
    PLATFORM_GAMES,
    PLATFORM_GOOGLE_APPS,
    RECORDINGS,
    AVAILABLE_VODS,
    AVAILABLE_AND_FAVOURITE_VODS;

    val asParameter: String
        get() = name.lowercase()

    companion object {
        fun fromRawType(typeRaw: String): VirtualSectionType? = try {
            VirtualSectionType.valueOf(typeRaw.uppercase())
        } catch (exception: IllegalArgumentException) {
            null
        }
    }
}
