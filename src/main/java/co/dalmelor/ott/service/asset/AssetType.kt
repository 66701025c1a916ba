package co.dalmelor.ott.service.asset

/**
 * Image collections of an asset; the lower-cased name is the collection in the URL.
 */
enum class AssetType {
    POSTER
}
