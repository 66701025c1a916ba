/*
 * Captures DayHourChangeSubject as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import org.kodein.type.TypeReference

internal class DayHourChangeSubjectBinding : TypeReference<DayHourChangeSubject>()
