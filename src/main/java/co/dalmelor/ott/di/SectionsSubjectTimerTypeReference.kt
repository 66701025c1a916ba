/*
 * Kodein type token for Timer, the same type as TimerBindType.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.util.timer.Timer
import org.kodein.type.TypeReference

internal class SectionsSubjectTimerTypeReference : TypeReference<Timer>()
