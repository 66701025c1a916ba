/*
 * Decodes a device record with kotlinx.serialization and exposes its token as an Authentication
 * access token.
 */
package co.dalmelor.ott.service.account.account.model.toggleDeviceResponse

import co.dalmelor.ott.service.account.sessionService.Authentication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
public class ToggleDeviceResponse(
    public val id: Long,
    public val platform: String,
    public val uid: String,
    public val agent: String,
    public val maker: String,
    public val os: String,
    public val name: String,
    public val token: String,
    @SerialName("lastLoggedIp") public val lastLoggedIP: String,
    @SerialName("validIp") public val validIP: Boolean,
    public val subscriberLocalActive: Boolean,
    public val createdAt: String,
    public val lastLoggedAt: String,
    public val subscriber: Subscriber,
) : Authentication {
    /**
     * Left out of encoded output and set from token whenever an instance is built, including
     * during decoding.
     */
    @Transient
    override val accessToken: String = token
}
