/*
 * Exposes a single agent name whose value the implementation decides.
 */
package co.dalmelor.ott.service.agent

interface AgentService {
    val agentName: String
}
