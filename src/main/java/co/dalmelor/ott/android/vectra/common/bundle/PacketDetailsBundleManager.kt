package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface PacketDetailsBundleManager {

    fun createBundle(packetUuid: String) = Bundle().apply {
        putString(PACKET_UUID, packetUuid)
    }

    /**
     * Never returns null: a missing bundle or key yields an empty string, which matches no packet.
     */
    fun readPacketUuidFromBundle(bundle: Bundle?) = bundle?.getString(PACKET_UUID).orEmpty()

    companion object {

        private const val PACKET_UUID = "packet_uuid"
    }
}
