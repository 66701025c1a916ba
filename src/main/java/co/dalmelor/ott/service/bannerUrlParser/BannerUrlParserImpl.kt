/*
 * Parses banner URLs with regular expressions: numeric genre and section ids from the first
 * matching fixed pattern, and a VOD type and uuid from path segments.
 */
package co.dalmelor.ott.service.bannerUrlParser

import co.dalmelor.ott.service.vod.model.VodType

internal class BannerUrlParserImpl() : BannerUrlParser {

    override fun getGenreId(url: String): String? {
        return REGEX.find(url)?.groups?.get(genreIdValueIndex)?.value
    }

    override fun getSectionId(url: String): String? {
        return REGEX_SECTION_VALUE.find(url)?.groups?.get(genreIdValueIndex)?.value
    }

    override fun getVodUuidDetails(url: String): Pair<VodType?, String?> {
        // Group 1 is the first path segment after the host and group 3 the third, so a path of
        // /a/b/c gives type from A and uuid c; both or neither are returned.
        val regex = "https:\\/\\/.*?\\/([^\\/]+)(?:\\/([^\\/]+))?(?:\\/([^\\/]+))?.*".toRegex()

        val matchResult = regex.find(url)
        val vodType = matchResult?.groupValues?.getOrNull(1)?.uppercase()?.let { VodType.fromRawType(it) }
        val vodUuid = matchResult?.groupValues?.getOrNull(3)

        return if (vodType != null && vodUuid != null) vodType to vodUuid else null to null
    }

    private companion object {
        private val REGEX = Regex("genre=([0-9]+)")
        private val REGEX_SECTION_VALUE = Regex("vod/section/([0-9]+)")
        const val genreIdValueIndex = 1
    }
}
