/*
 * Kodein TypeReference capturing ChannelListenerRepository<VodGenre>, with its type argument
 * intact at runtime through the superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.service.vod.model.VodGenre
import org.kodein.type.TypeReference

internal class VodGenreChannelListenerBindTypeReference :
    TypeReference<ChannelListenerRepository<VodGenre>>()
