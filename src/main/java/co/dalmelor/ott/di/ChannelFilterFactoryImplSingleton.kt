/*
 * Gives Kodein a runtime type token for ChannelFilterFactoryImpl by subclassing TypeReference.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactoryImpl
import org.kodein.type.TypeReference

internal class ChannelFilterFactoryImplSingleton : TypeReference<ChannelFilterFactoryImpl>()
