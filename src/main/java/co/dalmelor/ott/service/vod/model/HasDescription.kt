package co.dalmelor.ott.service.vod.model

/**
 * A product with a text describing it.
 */
interface HasDescription {
    val description: String
}
