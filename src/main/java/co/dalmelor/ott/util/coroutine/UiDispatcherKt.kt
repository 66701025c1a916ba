package co.dalmelor.ott.util.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher of the main (UI) thread.
 */
fun getUI(): CoroutineDispatcher = Dispatchers.Main
