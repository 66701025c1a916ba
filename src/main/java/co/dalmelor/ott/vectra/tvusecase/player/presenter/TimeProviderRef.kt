/*
 * Kodein type token that carries the TimeProvider type as a runtime type reference.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.util.date.TimeProvider

import org.kodein.type.TypeReference

internal class TimeProviderRef : TypeReference<TimeProvider>()
