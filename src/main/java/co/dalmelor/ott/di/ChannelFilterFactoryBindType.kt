/*
 * Kodein type token that carries ChannelFilterFactory as the type to bind or look up.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import org.kodein.type.TypeReference

internal class ChannelFilterFactoryBindType : TypeReference<ChannelFilterFactory>()
