/*
 * Kodein type token for DayHourChangeSubject, the same type that
 * HourRangeDayHourChangeSubjectTypeRef captures.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject

import org.kodein.type.TypeReference

internal class DayRangeDayHourChangeSubjectTypeRef :
    TypeReference<DayHourChangeSubject>()
