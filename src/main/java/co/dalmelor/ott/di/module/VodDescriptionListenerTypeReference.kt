/*
 * Captures the full generic type ChannelListenerRepository<VodDescriptionWithMetadata>, because a
 * TypeReference subclass keeps its type argument at runtime despite erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata
import org.kodein.type.TypeReference

internal class VodDescriptionListenerTypeReference :
    TypeReference<ChannelListenerRepository<VodDescriptionWithMetadata>>()
