/*
 * Stand-in for com.autodesk:coroutineworker (not served by any registry), written from this app's
 * calls: runs a block in another coroutine context, on a background thread unless that context
 * names its own dispatcher.
 */
package com.autodesk.coroutineworker

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CoroutineWorker private constructor() {
    companion object {
        /**
         * Runs [block] in [context] (plus a background dispatcher when [context] has none) and
         * returns its result to the caller's coroutine.
         */
        suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
            val backgroundContext =
                if (context[ContinuationInterceptor] == null) context + Dispatchers.Default else context
            return kotlinx.coroutines.withContext(backgroundContext, block)
        }
    }
}
