/*
 * A second Kodein TypeReference to ChannelRepositoryImpl, capturing the same type as its Bind
 * counterpart.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepositoryImpl
import org.kodein.type.TypeReference

internal class ChannelRepositoryImplSingletonTypeReference :
    TypeReference<ChannelRepositoryImpl>()
