/*
 * Kodein type token that carries the CoroutineContext type at runtime.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import kotlin.coroutines.CoroutineContext

import org.kodein.type.TypeReference

internal class CoroutineContextType : TypeReference<CoroutineContext>()
