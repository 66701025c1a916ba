/*
 * Kodein TypeReference capturing ChannelListenerRepository<Unit> with the Unit argument intact,
 * which a plain class token would lose.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.base.ChannelListenerRepository
import kotlin.Unit
import org.kodein.type.TypeReference

internal class UnitChannelListenerBindTypeReference17 :
    TypeReference<ChannelListenerRepository<Unit>>()
