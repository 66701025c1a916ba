/*
 * Derives vodType from rawType after uppercasing it in the default locale.
 */
package co.dalmelor.ott.service.vod.model

import java.util.Locale

interface TypedVod : Typed {
    val vodType: VodType
        get() = VodType.fromRawType(rawType.uppercase(Locale.getDefault()))
}
