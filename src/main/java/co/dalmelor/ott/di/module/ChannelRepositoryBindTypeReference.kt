/*
 * Kodein TypeReference capturing the ChannelRepository type through this subclass's generic
 * superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import org.kodein.type.TypeReference

internal class ChannelRepositoryBindTypeReference :
    TypeReference<ChannelRepository>()
