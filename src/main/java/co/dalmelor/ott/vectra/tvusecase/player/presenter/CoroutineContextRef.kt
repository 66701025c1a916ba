/*
 * Kodein type token that keeps the full CoroutineContext type available at runtime for typed
 * lookups.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import kotlin.coroutines.CoroutineContext

import org.kodein.type.TypeReference

internal class CoroutineContextRef : TypeReference<CoroutineContext>()
