/*
 * Kodein TypeReference subclass that holds the Timer type for typed lookups.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.util.timer.Timer

import org.kodein.type.TypeReference

internal class TimerRef : TypeReference<Timer>()
