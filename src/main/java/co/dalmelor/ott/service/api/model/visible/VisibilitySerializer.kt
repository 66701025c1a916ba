/*
 * Holds the key prefix that isPlatformVisibilityKey requires before a platform suffix.
 */
package co.dalmelor.ott.service.api.model.visible

object VisibilitySerializer {
    val API_PREFIX: String = "visible_"
}
