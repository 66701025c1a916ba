package co.dalmelor.ott.vectra.usecase.packets.model

/** The uuid of a packet. */
typealias PacketUuid = String

/** The address of a packet's cover image. */
typealias PacketImageUrl = String

/** The name of a packet. */
typealias PacketTitle = String
