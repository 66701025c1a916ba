/*
 * Subclasses TypeReference so its superType reports ChannelRepository for Kodein type tokens.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepository

import org.kodein.type.TypeReference

internal class ChannelSectionChannelRepositoryRef : TypeReference<ChannelRepository>()
