/*
 * Subclasses Kodein TypeReference so the Timer type is captured as a type.
 */
package co.dalmelor.ott.di.module

internal class TvChannelDetailsTimerTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.util.timer.Timer>()
