/*
 * Contract for turning a link string into a Deeplink, or null.
 */
package co.dalmelor.ott.service.deeplink

interface DeeplinkService {
    fun extract(link: String): Deeplink?
}
