/*
 * Another Kodein TypeReference capturing ChannelListenerRepository<Unit>, with the same full
 * generic type as its siblings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.base.ChannelListenerRepository
import kotlin.Unit
import org.kodein.type.TypeReference

internal class UnitChannelListenerBindTypeReference19 :
    TypeReference<ChannelListenerRepository<Unit>>()
