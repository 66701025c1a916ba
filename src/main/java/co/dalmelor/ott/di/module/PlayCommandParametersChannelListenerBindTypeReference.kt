/*
 * Kodein TypeReference capturing ChannelListenerRepository<PlayCommandParameters>; subclassing
 * keeps the generic argument that erasure would otherwise drop.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import org.kodein.type.TypeReference

internal class PlayCommandParametersChannelListenerBindTypeReference :
    TypeReference<ChannelListenerRepository<PlayCommandParameters>>()
