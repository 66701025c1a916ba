/*
 * Captures TimerImpl as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.util.timer.TimerImpl
import org.kodein.type.TypeReference

internal class TimerImplProvider : TypeReference<TimerImpl>()
