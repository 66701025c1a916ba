/*
 * Serializable pair of API version and contact URL; the URL is encoded through UrlSerializer.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.util.remote.url.UrlSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ServerInfo(
        val version: ApiVersion,
        @Serializable(with = UrlSerializer::class)
        val contactUrl: String
)
