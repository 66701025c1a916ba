/*
 * Builds asset URLs from a base URL: one for an asset uuid in a collection named by the lowercased
 * enum constant, one for a provider logo, both with the platform query parameter.
 */
package co.dalmelor.ott.service.asset

import co.dalmelor.ott.LibConfig
import java.util.Locale

internal class AssetUrlBuilderImpl(
    private val baseUrl: String,
) : AssetUrlBuilder {

    override fun buildAsset(uuid: String, collection: AssetType): String {
        val collectionName = collection
            .name
            .lowercase(Locale.getDefault())

        return "$baseUrl/assets/$uuid/$collectionName?platform=${LibConfig.platformParam}"
    }

    override fun buildProviderLogoUrl(providerId: String): String {
        return "$baseUrl/assets/provider/$providerId/logo?platform=" + LibConfig.platformParam
    }

}
