/*
 * Extracts genre ids, section ids and VOD type-and-uuid pairs from banner URL strings.
 */
package co.dalmelor.ott.service.bannerUrlParser

import co.dalmelor.ott.service.vod.model.VodType

interface BannerUrlParser {
    fun getGenreId(url: String): String?
    fun getSectionId(url: String): String?
    fun getVodUuidDetails(url: String): Pair<VodType?, String?>
}
