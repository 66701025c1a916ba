// Stand-in for com.autodesk:coroutineworker (no registry serves it): only what the app calls,
// written from its callers. The block runs in the given context (a background dispatcher there).
package com.autodesk.coroutineworker

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineWorker {

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
