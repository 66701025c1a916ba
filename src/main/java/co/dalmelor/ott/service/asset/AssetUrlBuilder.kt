package co.dalmelor.ott.service.asset

/**
 * Builds the URLs of images served by the backend.
 */
interface AssetUrlBuilder {

    fun buildAsset(uuid: String, collection: AssetType): String

    fun buildProviderLogoUrl(providerId: String): String
}
