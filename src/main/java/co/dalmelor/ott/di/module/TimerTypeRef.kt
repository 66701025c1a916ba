/*
 * Subclassing TypeReference keeps Timer readable at runtime as a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.timer.Timer
import org.kodein.type.TypeReference

internal class TimerTypeRef : TypeReference<Timer>()
