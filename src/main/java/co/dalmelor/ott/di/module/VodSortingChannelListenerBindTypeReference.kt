/*
 * Kodein TypeReference capturing ChannelListenerRepository<VodSorting>, whose generic argument
 * survives erasure through the subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import org.kodein.type.TypeReference

internal class VodSortingChannelListenerBindTypeReference :
    TypeReference<ChannelListenerRepository<VodSorting>>()
