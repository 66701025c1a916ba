/*
 * Captures CountdownTimer as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.CountdownTimer
import org.kodein.type.TypeReference

internal class CountdownTimerTypeReference : TypeReference<CountdownTimer>()
