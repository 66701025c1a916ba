/*
 * Subclassing TypeReference captures ChannelFilterFactory as a type token for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import org.kodein.type.TypeReference

internal class ChannelFilterFactoryTypeReference : TypeReference<ChannelFilterFactory>()
