/*
 * Captures the AgentService type so bindings can build a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.agent.AgentService

import org.kodein.type.TypeReference

internal class AgentServiceTypeReference : TypeReference<AgentService>()
