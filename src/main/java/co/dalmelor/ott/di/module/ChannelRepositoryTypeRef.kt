/*
 * Kodein type token that keeps the ChannelRepository type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepository

import org.kodein.type.TypeReference

internal class ChannelRepositoryTypeRef :
    TypeReference<ChannelRepository>()
