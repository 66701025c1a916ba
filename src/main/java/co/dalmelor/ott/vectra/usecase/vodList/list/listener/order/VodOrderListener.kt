/*
 * Subclass that only fixes the two dependency tags used to look up the sorting listener and the
 * view-lifecycle sorting listener.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.listener.order

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class VodOrderListener(
    coroutineContext: CoroutineContext,
    coroutineScope: CoroutineScope
) : VodOrderListenerImpl(
    coroutineContext,
    coroutineScope,
    "VOD_SORTING_ASYNC_LISTENER",
    "VOD_VIEW_LIFECYCLE_SORTING_ASYNC_LISTENER"
)
