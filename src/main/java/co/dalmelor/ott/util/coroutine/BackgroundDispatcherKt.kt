/*
 * Runs a suspending block on the Default dispatcher through CoroutineWorker.withContext and
 * returns its result; the caller's other context elements are kept.
 */
package co.dalmelor.ott.util.coroutine

import com.autodesk.coroutineworker.CoroutineWorker
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val BACKGROUND_DISPATCHER: CoroutineDispatcher = Dispatchers.Default

suspend fun <ReturnedType> executeInBackgroundNoFreeze(block: suspend () -> ReturnedType): ReturnedType =
    CoroutineWorker.withContext(
        coroutineContext + BACKGROUND_DISPATCHER
    ) { block() }
