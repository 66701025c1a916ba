package co.dalmelor.ott.repository.vodSorting.sorting

import co.dalmelor.ott.repository.base.BaseChannelListenerRepository
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import kotlinx.coroutines.channels.Channel

/**
 * Carries the VOD sorting chosen by the user. The VOD list and its sorting dialog both wait for it
 * (the dialog for the list's current sorting, the list for the one picked), so every listener
 * waiting when a value is offered receives it; each wait subscribes anew.
 */
class VodSortingRepository : BaseChannelListenerRepository<VodSorting>() {

    private val waiting = mutableListOf<Channel<VodSorting>>()

    /** Offered while no one waits: kept for the next subscriber (one value, as the base's buffer). */
    private var pending: VodSorting? = null

    override fun subscribeToChannel(): Channel<VodSorting> = Channel<VodSorting>(1).also { channel ->
        synchronized(waiting) { pending?.let { channel.trySend(it); pending = null } ?: waiting.add(channel) }
    }

    override fun offerValue(value: VodSorting) = synchronized(waiting) {
        if (waiting.isEmpty()) pending = pending ?: value
        waiting.forEach { it.trySend(value) }
        waiting.clear()
    }

    override suspend fun sendValue(value: VodSorting) = offerValue(value)
}
