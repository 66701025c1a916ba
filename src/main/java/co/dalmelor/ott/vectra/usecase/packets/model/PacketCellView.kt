/*
 * Describes a packet cell with an optional image, an optional title and a tap.
 */
package co.dalmelor.ott.vectra.usecase.packets.model

interface PacketCellView {
    fun setPacketImageUrl(imageUrl: String?)

    fun setPacketTitle(title: String?)

    fun setOnTapPacketAction(action: () -> Unit)
}
