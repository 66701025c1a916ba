/*
 * Kodein TypeReference capturing ChannelListenerRepository<VodDescriptionWithMetadata>, keeping
 * the generic argument that erasure would drop from a plain class token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata
import org.kodein.type.TypeReference

internal class VodDescriptionWithMetadataChannelListenerBindTypeReference :
    TypeReference<ChannelListenerRepository<VodDescriptionWithMetadata>>()
