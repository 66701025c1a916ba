/*
 * Product types with a lowercase parameter form, a check for a matching VodType constant, and
 * case-insensitive lookup by name.
 */
package co.dalmelor.ott.service

import co.dalmelor.ott.service.vod.model.VodType

enum class ProductType {
    CHANNEL,
    PROGRAM,
    VOD,
    SERIES,
    SEASON,
    EPISODE,
    PACKET,
    BANNER,
    PROVISION,
    MAIN,
    OFFER,
    COLLECTION,
    PREMIUM;

    val asParameter: String
        get() = name.lowercase()

    val isVodType: Boolean
        get() = runCatching { VodType.valueOf(name) }.isSuccess

    companion object {

        private val productTypeByName = values().associateBy(ProductType::name)

        fun fromName(name: String): ProductType? {
            // Upper-casing lets "vod" find VOD; unknown names give null.
            return productTypeByName[name.uppercase()]
        }
    }
}
