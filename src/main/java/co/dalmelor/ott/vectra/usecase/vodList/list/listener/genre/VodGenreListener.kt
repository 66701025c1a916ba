/*
 * Gives the genre listener its two fixed dependency-injection tags so the generic base can resolve
 * the genre listeners bound under them.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.listener.genre

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

import org.kodein.di.DIAware

/**
 * Adds no members of its own; all behaviour comes from VodGenreListenerImpl.
 */
class VodGenreListener(
    coroutineContext: CoroutineContext,
    coroutineScope: CoroutineScope
) : VodGenreListenerImpl(
    coroutineContext = coroutineContext,
    coroutineScope = coroutineScope,
    asyncOperationListenerTag = "VOD_GENRE_ASYNC_LISTENER",
    viewLifecycleListenerTag = "VOD_VIEW_LIFECYCLE_GENRE_ASYNC_LISTENER"
), DIAware
