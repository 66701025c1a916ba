/*
 * Records CountdownTimer as a type token via a TypeReference subclass, for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.CountdownTimer
import org.kodein.type.TypeReference

internal class TvAccountCountdownTimerRef : TypeReference<CountdownTimer>()
