/*
 * Defines a Kodein module that binds three flow-connector interfaces to their implementations,
 * each as a singleton, so every retrieval of one interface from the same container returns the
 * same instance.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsDataFlowConnector
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsDataFlowConnectorImpl
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelDataFlowConnector
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelDataFlowConnectorImpl
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeDataFlowConnector
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeDataFlowConnectorImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val flowConnectorModule = DI.Module(name = "FLOW_CONNECTORS") {
    // Kodein singletons are created lazily on first retrieval, so importing this module builds no
    // connector until one is requested.
    bind<ChannelDetailsDataFlowConnector>() with singleton { ChannelDetailsDataFlowConnectorImpl() }
    bind<EpgForChannelDataFlowConnector>() with singleton { EpgForChannelDataFlowConnectorImpl() }
    bind<TvProgrammeDataFlowConnector>() with singleton { TvProgrammeDataFlowConnectorImpl() }
}
