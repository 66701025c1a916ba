/*
 * Lists the item categories attached to selection events and maps free-form type strings back onto
 * them.
 */
package co.dalmelor.ott.util.analytics.event

enum class CommonFirebaseAnalyticsItemType {
    LIVE,
    CATCHUP,
    NPVR_RECORDING,
    CHANNEL,
    BANNER,
    MOVIE,
    SERIES,
    KIDS,
    VOD,
    EPISODE,
    SEASON,
    MORE,
    MENU,
    ADD_TO_FAVOURITES,
    UNKNOWN
    ;

    val asParameter
        get() = name.toLowerCase()

    companion object {
        // Upper-cases the input and looks it up by constant name, so any failure gives UNKNOWN
        // instead of throwing: npvr-recording with a hyphen becomes UNKNOWN, while
        // add_to_favourites comes back as ADD_TO_FAVOURITES.
        fun fromRawType(typeRaw: String): CommonFirebaseAnalyticsItemType{
            return try{
                val formattedRawType = typeRaw.toUpperCase()
                CommonFirebaseAnalyticsItemType.valueOf(formattedRawType)
            }catch (throwable: Throwable){
                CommonFirebaseAnalyticsItemType.UNKNOWN
            }
        }
    }

}
