/*
 * Captures ChannelListenerRepository of PlayCommandParameters, keeping the type argument that
 * erasure would drop.
 */
package co.dalmelor.ott.di.module

internal class TvChannelDetailsChannelListenerRepositoryTypeReference :
    org.kodein.type.TypeReference<co.dalmelor.ott.repository.base.ChannelListenerRepository<co.dalmelor.ott.interactor.player.PlayCommandParameters>>()
