/*
 * Chooses the agent name per platform: a box uses its serial number, and any other platform uses a
 * device UUID.
 */
package co.dalmelor.ott.service.agent

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.api.DeviceInfo
import co.dalmelor.ott.service.serialNumber.SerialNumberService

internal class AgentServiceImpl(
    val serialNumberService: SerialNumberService,
) : AgentService {

    companion object {
        private const val FALLBACK_AGENT = "Ktor http-client"
    }

    /**
     * Recomputed on every read, so it picks up a serial number that becomes available later.
     */
    override val agentName: String
        get() = getUserAgentBasedOnPlatform()

    private fun getUserAgentBasedOnPlatform(): String {
        return if (LibConfig.platform.isBox()) {
            // The fixed fallback applies only when a box reports no serial number.
            serialNumberService.getSerialNumber() ?: FALLBACK_AGENT
        } else {
            DeviceInfo.UUID
        }
    }
}
