/*
 * Flattens a service Channel into the fields a channel tile shows, reading nested images, current
 * programme and context values into plain nullable properties.
 */
package co.dalmelor.ott.vectra.usecase.channel.model

import co.dalmelor.ott.service.channel.model.CastContext
import co.dalmelor.ott.service.channel.model.Channel

/**
 * Availability and acquisition are stored as booleans computed once at creation, so a tile does
 * not follow later changes on its Channel.
 */
data class ChannelTile(
    val uuid: String,
    val title: String,
    val logoUrl: String?,
    val rank: Int?,
    val isAvailable: Boolean,
    val isAcquired: Boolean,
    val currentProgrammeUuid: String?,
    val castContext: CastContext?,
    val type: ChannelType? = ChannelType.NORMAL,
    val deepLink: String? = null,
    val isAdult: Boolean
) {
    companion object {
        /**
         * type is never passed here, so every tile built this way gets ChannelType.NORMAL. A
         * missing images object or current programme yields a null logoUrl or
         * currentProgrammeUuid, and a null isAdult becomes false.
         */
        internal fun from(channel: Channel) =
            ChannelTile(
                uuid = channel.uuid,
                title = channel.title,
                logoUrl = channel.images?.logoUrl,
                rank = channel.rank,
                isAvailable = channel.isAvailable(),
                isAcquired = channel.isAcquired(),
                currentProgrammeUuid = channel.currentProgramme?.uuid,
                castContext = channel.context.casts,
                deepLink = channel.context.deepLink,
                isAdult = channel.isAdult ?: false
            )
    }
}
