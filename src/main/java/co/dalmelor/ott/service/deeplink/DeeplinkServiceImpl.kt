/*
 * Turns a two-segment, slash-separated link into a Deeplink without params.
 */
package co.dalmelor.ott.service.deeplink

class DeeplinkServiceImpl : DeeplinkService {
    override fun extract(link: String): Deeplink? {
        val linkParts = link.split("/")

        // "tv/epg" yields destination "epg"; "a/b/c" yields null.
        return if (linkParts.size == 2) {
            Deeplink(linkParts.last())
        } else {
            null
        }
    }
}
