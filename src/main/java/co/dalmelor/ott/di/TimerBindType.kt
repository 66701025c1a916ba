/*
 * Kodein type token that carries Timer as the type to bind.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.util.timer.Timer
import org.kodein.type.TypeReference

internal class TimerBindType : TypeReference<Timer>()
