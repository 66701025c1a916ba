/*
 * Kodein type token for ChannelListenerRepository of PlayCommandParameters, which stays distinct
 * from the Unit variant despite erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.base.ChannelListenerRepository

import org.kodein.type.TypeReference

internal class PlayCommandChannelListenerTypeRef :
    TypeReference<ChannelListenerRepository<PlayCommandParameters>>()
