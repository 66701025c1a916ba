/*
 * Pairs a coroutine context with a coroutine scope as a single value for VOD list updaters.
 */
package co.dalmelor.ott.vectra.usecase.vodList.updater.di

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

data class VodListUpdaterParameters(val coroutineContext: CoroutineContext, val coroutineScope: CoroutineScope)
