/*
 * Serializable Box of channels that decodes its items from the "data" field and falls back to an
 * empty list when that field is missing.
 */
package co.dalmelor.ott.service.channel.model

import co.dalmelor.ott.service.api.model.Box
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelsBox(@SerialName("data") override val items: List<Channel> = listOf()) : Box<Channel>
