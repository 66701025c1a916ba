/*
 * Kodein type token that keeps the Unit argument of ChannelListenerRepository past erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.base.ChannelListenerRepository

import org.kodein.type.TypeReference

internal class ChannelListenerUnitTypeRef :
    TypeReference<ChannelListenerRepository<Unit>>()
