/*
 * Kodein TypeReference capturing the concrete ChannelRepositoryImpl type for lookup at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepositoryImpl
import org.kodein.type.TypeReference

internal class ChannelRepositoryImplBindTypeReference :
    TypeReference<ChannelRepositoryImpl>()
