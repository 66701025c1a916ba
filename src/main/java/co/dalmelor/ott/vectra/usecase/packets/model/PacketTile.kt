/*
 * Display model for one packet cell, copied field by field from an account-service packet.
 */
package co.dalmelor.ott.vectra.usecase.packets.model

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet

data class PacketTile(
    val uuid: PacketUuid,
    val imageUrl: PacketImageUrl?,
    val title: PacketTitle?
) {
    companion object {
        /**
         * A packet without images gives a tile with a null image URL.
         */
        fun from(packet: Packet) = PacketTile(
            uuid = packet.uuid,
            imageUrl = packet.images?.coverUrl,
            title = packet.title
        )
    }
}
