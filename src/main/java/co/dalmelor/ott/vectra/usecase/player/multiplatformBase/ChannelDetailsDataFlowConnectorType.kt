/*
 * Kodein type token that carries the ChannelDetailsDataFlowConnector type as a runtime type
 * reference.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsDataFlowConnector

import org.kodein.type.TypeReference

internal class ChannelDetailsDataFlowConnectorType : TypeReference<ChannelDetailsDataFlowConnector>()
